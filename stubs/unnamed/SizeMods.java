package unnamed;

/** Compose foundation's size modifiers, under the names their callers reach through this class. */
public final class SizeMods {
    public static final FillElement fillWidth = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement fillAll = Modifiers.FILL_MAX_SIZE;

    private SizeMods() {
    }

    public static ModifierChain fixedHeight(ModifierChain m, float height) {
        return Modifiers.height(m, height);
    }

    public static ModifierChain sizeBounds(ModifierChain m, float minWidth, float minHeight) {
        return Modifiers.defaultMinSize(m, minWidth, minHeight);
    }

    public static ModifierChain minHeight(ModifierChain m, float min, float max, int mask) {
        return Modifiers.heightIn(m, min, max, mask);
    }

    public static ModifierChain square(ModifierChain m, float size) {
        return Modifiers.size(m, size);
    }

    public static ModifierChain size(ModifierChain m, float width, float height) {
        return Modifiers.size(m, width, height);
    }
}
