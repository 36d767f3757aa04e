package unnamed;

/** Compose foundation's padding and offset modifiers, under the names their callers reach through this class. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain offset(ModifierChain m, float x, float y, int mask) {
        return Modifiers.offset(m, x, y, mask);
    }

    public static ModifierChain padded(ModifierChain m, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, 0);
    }

    public static ModifierChain paddedWithDefaults(ModifierChain m, float horizontal, float vertical, int mask) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }
}
