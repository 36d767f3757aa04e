package unnamed;

import android.text.Layout;

import java.text.Bidi;

/** Stand-in for Compose text's paragraph lookup over a layout: a paragraph's index, start and bidi runs, paragraphs ending at '\n'. */
public class Segments {
    public final Object layout;

    public Segments(Layout layout) {
        this.layout = layout;
    }

    private CharSequence text() {
        return ((Layout) layout).getText();
    }

    /** The paragraph holding offset; upstream, an offset just after a '\n' stays in the paragraph before. */
    public int paragraphIndex(int offset, boolean upstream) {
        CharSequence text = text();
        int end = Math.min(offset, text.length());
        if (upstream && end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        int paragraph = 0;
        for (int i = 0; i < end; i++) {
            if (text.charAt(i) == '\n') {
                paragraph++;
            }
        }
        return paragraph;
    }

    public int paragraphStart(int paragraph) {
        CharSequence text = text();
        int start = 0;
        for (int seen = 0; seen < paragraph && start < text.length(); start++) {
            if (text.charAt(start) == '\n') {
                seen++;
                if (seen == paragraph) {
                    return start + 1;
                }
            }
        }
        return paragraph == 0 ? 0 : text.length();
    }

    public Bidi paragraphBidi(int paragraph) {
        CharSequence text = text();
        int start = paragraphStart(paragraph);
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n') {
            end++;
        }
        return new Bidi(text.subSequence(start, end).toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }
}
