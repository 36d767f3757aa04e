package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's and UI's modifier functions for the stand-in, each adding its element to
 * the chain. Sizes are in dp; NaN leaves a bound unspecified. The mask forms take Kotlin's
 * default-argument bits in the parameter order of the Compose function.
 */
public final class Modifiers {
    public static final FillElement FILL_MAX_WIDTH = new FillElement(LayoutAxis.Horizontal, 1f);
    public static final FillElement FILL_MAX_HEIGHT = new FillElement(LayoutAxis.Vertical, 1f);
    public static final FillElement FILL_MAX_SIZE = new FillElement(LayoutAxis.Both, 1f);

    private Modifiers() {
    }

    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom) {
        return m.then(new PaddingElement(start, top, end, bottom, true));
    }

    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return padding(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    public static ModifierChain padding(ModifierChain m, float all) {
        return padding(m, all, all, all, all);
    }

    public static ModifierChain paddingSymmetric(ModifierChain m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return padding(m, h, v, h, v);
    }

    public static ModifierChain absolutePadding(ModifierChain m, float left, float top, float right, float bottom) {
        return m.then(new PaddingElement(left, top, right, bottom, false));
    }

    public static ModifierChain offset(ModifierChain m, float x, float y, int mask) {
        return m.then(new OffsetElement((mask & 1) != 0 ? 0f : x, (mask & 2) != 0 ? 0f : y, true));
    }

    public static ModifierChain offset(ModifierChain m, float x, float y) {
        return offset(m, x, y, 0);
    }

    public static ModifierChain size(ModifierChain m, float size) {
        return m.then(new SizeElement(size, size, size, size, true));
    }

    public static ModifierChain size(ModifierChain m, float width, float height) {
        return m.then(new SizeElement(width, height, width, height, true));
    }

    public static ModifierChain width(ModifierChain m, float width) {
        return m.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static ModifierChain height(ModifierChain m, float height) {
        return m.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static ModifierChain widthIn(ModifierChain m, float min, float max, int mask) {
        return m.then(new SizeElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true));
    }

    public static ModifierChain heightIn(ModifierChain m, float min, float max, int mask) {
        return m.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, true));
    }

    public static ModifierChain sizeIn(ModifierChain m, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return m.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static ModifierChain defaultMinSize(ModifierChain m, float minWidth, float minHeight) {
        return m.then(new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN, false, true));
    }

    public static ModifierChain requiredSize(ModifierChain m, float width, float height) {
        return m.then(new SizeElement(width, height, width, height, false));
    }

    public static ModifierChain fillMaxWidth(ModifierChain m, float fraction) {
        return m.then(fraction == 1f ? FILL_MAX_WIDTH : new FillElement(LayoutAxis.Horizontal, fraction));
    }

    public static ModifierChain fillMaxHeight(ModifierChain m, float fraction) {
        return m.then(fraction == 1f ? FILL_MAX_HEIGHT : new FillElement(LayoutAxis.Vertical, fraction));
    }

    public static ModifierChain fillMaxSize(ModifierChain m, float fraction) {
        return m.then(fraction == 1f ? FILL_MAX_SIZE : new FillElement(LayoutAxis.Both, fraction));
    }

    public static ModifierChain weight(ModifierChain m, float weight, boolean fill) {
        return m.then(new WeightModifier(weight, fill));
    }

    public static ModifierChain align(ModifierChain m, TimeCombiner alignment) {
        return m.then(new hi(alignment, false));
    }

    public static ModifierChain matchParentSize(ModifierChain m) {
        return m.then(new hi(Alignments.Center, true));
    }

    public static ModifierChain semantics(ModifierChain m, boolean mergeDescendants, Function1 properties) {
        return m.then(new FlagNodeElement(properties, mergeDescendants));
    }

    public static ModifierChain testTag(ModifierChain m, String tag) {
        return m.then(new TestTagElement(tag));
    }

    public static ModifierChain clickable(ModifierChain m, boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        return m.then(new ClickElement(enabled, onClickLabel, role, onClick));
    }

    public static ModifierChain clickable(ModifierChain m, Function0 onClick) {
        return clickable(m, true, null, null, onClick);
    }

    public static ModifierChain onSizeChanged(ModifierChain m, Function1 onSizeChanged) {
        return m.then(new LayoutCallbackElement(onSizeChanged, true));
    }

    public static ModifierChain onGloballyPositioned(ModifierChain m, Function1 onPositioned) {
        return m.then(new LayoutCallbackElement(onPositioned, false));
    }

    /** Row's alignBy: the stand-in Row aligns children by its own vertical alignment, so the line is not read. */
    public static ModifierChain alignBy(ModifierChain m, Function1 alignmentLine) {
        // The chain comes back unchanged and the function is never called, unlike Compose, where
        // alignBy adds an element so that a Row aligns this child at the position the function
        // returns.
        return m;
    }
}
