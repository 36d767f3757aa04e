package unnamed;

/** Stand-in for the media player's text emphasis of a subtitle style: the mark's shape and fill, and where it sits. */
public final class TextDecoration {
    public final int markShape;
    public final int markFill;
    public final int position;

    public TextDecoration(int markShape, int markFill, int position) {
        this.markShape = markShape;
        this.markFill = markFill;
        this.position = position;
    }
}
