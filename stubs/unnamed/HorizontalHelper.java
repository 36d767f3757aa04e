package unnamed;

/** Stand-in for Compose text's horizontal position cache: the x of an offset, primary or secondary, upstream or not. */
public final class HorizontalHelper {
    public final Searcher searcher;

    public HorizontalHelper(Searcher searcher) {
        this.searcher = searcher;
    }

    public float position(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? searcher.layout.getPrimaryHorizontal(offset) : searcher.layout.getSecondaryHorizontal(offset);
    }
}
