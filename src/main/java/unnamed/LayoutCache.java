/*
 * Bundles a layout source with an entry cache and a count that starts at zero, plus a static pool
 * built with 3 that every instance shares.
 */
package unnamed;

public final class LayoutCache {
    public static final MediaUtils pool = new MediaUtils(3);
    public final LayoutSource source;
    public final EntryCache lruCache;
    public int count;

    public LayoutCache(LayoutSource source) {
        this.source = source;
        this.count = 0;
        this.lruCache = new EntryCache();
    }
}
