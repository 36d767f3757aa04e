package unnamed;

import android.graphics.RectF;
import android.text.Layout;

/** Stand-in for Compose UI's TextLayoutResult: the laid-out text, whose paragraphs give a cursor's rect. */
public final class TextLayoutResult {
    public final MultiParagraph multiParagraph;

    public TextLayoutResult(Layout layout) {
        this.multiParagraph = new MultiParagraph(layout);
    }

    public static final class MultiParagraph {
        private final Layout layout;

        MultiParagraph(Layout layout) {
            this.layout = layout;
        }

        /** A zero-width rect at the offset's horizontal position, spanning its line. */
        public RectF getCursorRect(int offset) {
            int line = layout.getLineForOffset(offset);
            float x = layout.getPrimaryHorizontal(offset);
            return new RectF(x, layout.getLineTop(line), x, layout.getLineBottom(line));
        }
    }
}
