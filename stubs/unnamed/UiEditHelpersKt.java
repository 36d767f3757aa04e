package unnamed;

/** Compose foundation's size modifiers under the holder their callers name: fillModifier is fillMaxWidth. */
public final class UiEditHelpersKt {
    public static final FillElement fillModifier = Modifiers.FILL_MAX_WIDTH;

    private UiEditHelpersKt() {
    }

    /** heightIn(min, max) with Kotlin's default mask (bit 1: no minimum, bit 2: no maximum). */
    public static ModifierChain heightIn(ModifierChain modifier, float min, float max, int mask) {
        return Modifiers.heightIn(modifier, min, max, mask);
    }

    public static ModifierChain size(ModifierChain modifier, float width, float height) {
        return Modifiers.size(modifier, width, height);
    }
}
