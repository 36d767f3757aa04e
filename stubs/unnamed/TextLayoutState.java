package unnamed;

/**
 * Stand-in for Compose foundation's text field layout and selection drawing state: the latest
 * layout (null before the first), the highlight and preview ranges (packed TextRange values in
 * states) and the paint the selection is drawn with.
 */
public final class TextLayoutState {
    public LayoutSnapshot layoutResult;
    public final ValueState highlightRangeState;
    public final ValueState previewRangeState;
    public final PaintHolder highlightPaint;
    public final long highlightColor;

    public TextLayoutState(ValueState highlightRangeState, ValueState previewRangeState, PaintHolder highlightPaint, long highlightColor) {
        this.highlightRangeState = highlightRangeState;
        this.previewRangeState = previewRangeState;
        this.highlightPaint = highlightPaint;
        this.highlightColor = highlightColor;
    }

    public LayoutSnapshot getLayoutResult() {
        return layoutResult;
    }

    /** The layout under the name the text field's scroll supplier reads it by. */
    public LayoutSnapshot getPainter() {
        return layoutResult;
    }
}
