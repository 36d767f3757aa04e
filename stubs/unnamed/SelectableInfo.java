package unnamed;

/**
 * Stand-in for Compose foundation's SelectableInfo as a selection adjustment reads it: its text
 * layout and the selection anchor at an offset of its text.
 */
public final class SelectableInfo {
    public final TextLayout layoutResult;
    public final long selectableId;

    public SelectableInfo(TextLayout layoutResult, long selectableId) {
        this.layoutResult = layoutResult;
        this.selectableId = selectableId;
    }

    /** The anchor at offset: this selectable and the offset (Selection.AnchorInfo). */
    public Object resolve(int offset) {
        return new ColorStop(selectableId, offset);
    }
}
