package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's MultiParagraph: the paragraphs stacked top to bottom, the size they
 * take and whether they were cut at the line limit.
 */
public final class ParagraphGroup {
    public final ArrayList paragraphInfoList;
    public final float width;
    public final float height;
    public final boolean didExceedMaxLines;

    public ParagraphGroup(ArrayList paragraphInfoList, float width, float height, boolean didExceedMaxLines) {
        this.paragraphInfoList = paragraphInfoList;
        this.width = width;
        this.height = height;
        this.didExceedMaxLines = didExceedMaxLines;
    }

    /** The outline of the text from start to end, each paragraph's part moved down to its place. */
    public PathShape getPathForRange(int start, int end) {
        android.graphics.Path path = new android.graphics.Path();
        float top = 0f;
        int offset = 0;
        for (Object item : paragraphInfoList) {
            TextParagraph paragraph = ((ParagraphEntry) item).paragraph;
            int length = paragraph.text.length();
            int from = Math.max(start, offset) - offset;
            int to = Math.min(end, offset + length) - offset;
            if (from < to) {
                android.graphics.Path part = new android.graphics.Path();
                paragraph.layout.getSelectionPath(from, to, part);
                part.offset(0f, top);
                path.addPath(part);
            }
            offset += length;
            top += paragraph.height;
        }
        return new PathShape(path);
    }

    /** Paints every paragraph with the brush at the alpha, stacking them as the layout does. */
    public static void paintWithBrush(ParagraphGroup group, CanvasWriter canvas, GradientBrush brush, float alpha, ShadowSpec shadow, LineDecoration decoration, AppUiUtils drawMode) {
        canvas.save();
        for (Object item : group.paragraphInfoList) {
            TextParagraph paragraph = ((ParagraphEntry) item).paragraph;
            paragraph.paint(canvas, ColorValue.withAlpha(alpha, ColorValue.BLACK), shadow, decoration, drawMode);
            canvas.translate(0f, paragraph.height);
        }
        canvas.restore();
    }
}
