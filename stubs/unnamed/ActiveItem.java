package unnamed;

/** The playing item: its highlight, if any. */
public final class ActiveItem {
    public final Highlight highlight;

    public ActiveItem(Highlight highlight) {
        this.highlight = highlight;
    }
}
