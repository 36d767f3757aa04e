package unnamed;

/** Stand-in for Compose foundation's size and padding modifiers under their renamed holder: a is fillMaxWidth. */
public final class dv2 {
    public static final FillElement a = Modifiers.FILL_MAX_WIDTH;

    private dv2() {
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static ModifierChain a(ModifierChain modifier, float minWidth, float minHeight) {
        return Modifiers.defaultMinSize(modifier, minWidth, minHeight);
    }

    /** height(height). */
    public static ModifierChain b(ModifierChain modifier, float height) {
        return Modifiers.height(modifier, height);
    }

    /** defaultMinSize(minWidth, minHeight) with Kotlin's default mask (bit 1 minWidth, bit 2 minHeight left unspecified). */
    public static ModifierChain i(ModifierChain modifier, float minWidth, float minHeight, int mask) {
        return Modifiers.defaultMinSize(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight);
    }

    /** size(width, height). */
    public static ModifierChain g(ModifierChain modifier, float width, float height) {
        return Modifiers.size(modifier, width, height);
    }

    /** width(width). */
    public static ModifierChain h(ModifierChain modifier, float width) {
        return Modifiers.width(modifier, width);
    }

    /** size(size): a square of side size. */
    public static ModifierChain f(ModifierChain modifier, float size) {
        return Modifiers.size(modifier, size, size);
    }
}
