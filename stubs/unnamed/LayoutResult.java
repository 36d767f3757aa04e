package unnamed;

import android.text.Layout;

/** Stand-in for Compose text's TextLayoutResult as a line segment iterator reads it, over a laid-out android.text.Layout. */
public final class LayoutResult {
    public final Lines multiParagraph;

    public LayoutResult(Layout layout) {
        this.multiParagraph = new Lines(layout);
    }

    public int getLineStart(int line) {
        return multiParagraph.layout.getLineStart(line);
    }

    public TextDirection getParagraphDirection(int offset) {
        Layout layout = multiParagraph.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? TextDirection.Rtl : TextDirection.Ltr;
    }

    /** The lines of the laid-out text (Compose's MultiParagraph). */
    public static final class Lines {
        public final Layout layout;
        public final int lineCount;

        Lines(Layout layout) {
            this.layout = layout;
            this.lineCount = layout.getLineCount();
        }

        public int getLineForOffset(int offset) {
            return layout.getLineForOffset(offset);
        }

        /** The end of a line; with visibleEnd, without its trailing whitespace. */
        public int getLineEnd(int line, boolean visibleEnd) {
            return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
        }
    }
}
