package unnamed;

import android.text.Layout;

/** Stand-in for Compose text's layout helper over an android Layout: a line's end offset. */
public class Searcher {
    public final Layout layout;

    public Searcher(Layout layout) {
        this.layout = layout;
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }
}
