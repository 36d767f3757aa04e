package unnamed;

/** Compose foundation's padding modifiers, under the names their callers reach through this class. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain padded(ModifierChain m, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, 0);
    }

    public static ModifierChain paddedWithDefaults(ModifierChain m, float horizontal, float vertical, int mask) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }
}
