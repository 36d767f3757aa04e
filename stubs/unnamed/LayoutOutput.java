package unnamed;

/**
 * Stand-in for Compose UI's TextLayoutResult: the input it was laid out from, its paragraphs, its
 * size (width in the high 32 bits) and the outline of a range of its text.
 */
public final class LayoutOutput {
    public final LayoutInput input;
    public final ParagraphGroup paragraphs;
    public final long size;

    public LayoutOutput(LayoutInput input, ParagraphGroup paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    public PathShape getPathForRange(int start, int end) {
        return paragraphs.getPathForRange(start, end);
    }
}
