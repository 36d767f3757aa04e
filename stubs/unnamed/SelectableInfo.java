package unnamed;

/**
 * Stand-in for Compose foundation's SelectableInfo: a selectable text's layout (layoutResult, a
 * TextLayout) and the anchor an offset in it gives.
 */
public final class SelectableInfo {
    public final long selectableId;
    public final Object layoutResult;

    public SelectableInfo(long selectableId, TextLayout layoutResult) {
        this.selectableId = selectableId;
        this.layoutResult = layoutResult;
    }

    /** The selection anchor at offset (SelectionLayout's AnchorInfo). */
    public Anchor resolve(int offset) {
        return new Anchor(((TextLayout) layoutResult).textDirection(offset), offset, selectableId);
    }

    public static final class Anchor {
        public final TextDirection direction;
        public final int offset;
        public final long selectableId;

        public Anchor(TextDirection direction, int offset, long selectableId) {
            this.direction = direction;
            this.offset = offset;
            this.selectableId = selectableId;
        }
    }
}
