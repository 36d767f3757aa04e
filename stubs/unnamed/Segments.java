package unnamed;

import android.text.Layout;

import java.text.Bidi;

/** Stand-in for Compose text's paragraph lookup over a layout: a paragraph's index, start and bidi runs (one paragraph here). */
public class Segments {
    public final Object layout;

    public Segments(Layout layout) {
        this.layout = layout;
    }

    public int paragraphIndex(int offset, boolean upstream) {
        return 0;
    }

    public int paragraphStart(int paragraph) {
        return 0;
    }

    public Bidi paragraphBidi(int paragraph) {
        CharSequence text = ((Layout) layout).getText();
        return new Bidi(text.toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }
}
