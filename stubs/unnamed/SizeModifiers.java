package unnamed;

/**
 * Compose foundation's size modifiers and the Modifier companion, under the names their callers
 * reach through this class.
 */
public final class SizeModifiers {
    public static final ModifierCompanion standard = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion DEFAULT = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion DEFAULT_TOKEN = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion accent = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion baseToken = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion BASE = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion base = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion empty = ModifierCompanion.INSTANCE;
    public static final FillElement fillWidth = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement FILL_WIDTH = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement FILL_MAX_WIDTH = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement fillElement = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement FillSize = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement fill = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement DEFAULT_SIZE = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement a = Modifiers.FILL_MAX_WIDTH;
    public static final FillElement fillMaxSize = Modifiers.FILL_MAX_SIZE;
    public static final FillElement FILL = Modifiers.FILL_MAX_SIZE;
    public static final FillElement fillMax = Modifiers.FILL_MAX_SIZE;
    public static final FillElement fillSize = Modifiers.FILL_MAX_SIZE;
    public static final FillElement c = Modifiers.FILL_MAX_SIZE;
    public static final FillElement fillModifier = Modifiers.FILL_MAX_HEIGHT;

    private SizeModifiers() {
    }

    public static ModifierChain size(ModifierChain m, float size) {
        return Modifiers.size(m, size);
    }

    public static ModifierChain square(ModifierChain m, float size) {
        return Modifiers.size(m, size);
    }

    public static ModifierChain squareSize(ModifierChain m, float size) {
        return Modifiers.size(m, size);
    }

    public static ModifierChain size(ModifierChain m, float width, float height) {
        return Modifiers.size(m, width, height);
    }

    public static ModifierChain g(ModifierChain m, float width, float height) {
        return Modifiers.size(m, width, height);
    }

    public static ModifierChain width(ModifierChain m, float width) {
        return Modifiers.width(m, width);
    }

    public static ModifierChain withWidth(ModifierChain m, float width) {
        return Modifiers.width(m, width);
    }

    public static ModifierChain h(ModifierChain m, float width) {
        return Modifiers.width(m, width);
    }

    public static ModifierChain height(ModifierChain m, float height) {
        return Modifiers.height(m, height);
    }

    public static ModifierChain withHeight(ModifierChain m, float height) {
        return Modifiers.height(m, height);
    }

    public static ModifierChain b(ModifierChain m, float height) {
        return Modifiers.height(m, height);
    }

    public static SizeModifier withOffsetY(ModifierChain m, float height) {
        return (SizeModifier) Modifiers.height(m, height);
    }

    public static ModifierChain fillWidth(ModifierChain m, float fraction) {
        return Modifiers.fillMaxWidth(m, fraction);
    }

    public static ModifierChain widthIn(ModifierChain m, float min, float max, int mask) {
        return Modifiers.widthIn(m, min, max, mask);
    }

    public static ModifierChain minWidth(ModifierChain m, float min, float max, int mask) {
        return Modifiers.widthIn(m, min, max, mask);
    }

    public static ModifierChain padding(ModifierChain m, float min, float max, int mask) {
        return Modifiers.widthIn(m, min, max, mask);
    }

    public static ModifierChain heightIn(ModifierChain m, float min, float max, int mask) {
        return Modifiers.heightIn(m, min, max, mask);
    }

    public static ModifierChain heightRange(ModifierChain m, float min, float max, int mask) {
        return Modifiers.heightIn(m, min, max, mask);
    }

    public static ModifierChain heightInDefault(ModifierChain m, float min, float max, int mask) {
        return Modifiers.heightIn(m, min, max, mask);
    }

    public static ModifierChain defaultMinSize(ModifierChain m, float minWidth, float minHeight) {
        return Modifiers.defaultMinSize(m, minWidth, minHeight);
    }

    public static ModifierChain minSize(ModifierChain m, float minWidth, float minHeight) {
        return Modifiers.defaultMinSize(m, minWidth, minHeight);
    }

    public static ModifierChain sizeIn(ModifierChain m, float minWidth, float minHeight) {
        return Modifiers.defaultMinSize(m, minWidth, minHeight);
    }

    public static ModifierChain constrain(ModifierChain m, float minWidth, float minHeight) {
        return Modifiers.defaultMinSize(m, minWidth, minHeight);
    }
}
