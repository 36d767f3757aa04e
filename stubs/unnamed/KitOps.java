package unnamed;

/** Compose foundation's padding and offset modifiers, under the names their callers reach through this class. */
public final class KitOps {
    private KitOps() {
    }

    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingAll(ModifierChain m, float all) {
        return Modifiers.padding(m, all);
    }

    public static ModifierChain offsetX(ModifierChain m, float x, float y, int mask) {
        return Modifiers.offset(m, x, y, mask);
    }
}
