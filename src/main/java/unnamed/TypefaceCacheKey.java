package unnamed;

/** Compose UI's typeface request cache: the typefaces already resolved, by request, behind one lock (primary). */
public final class TypefaceCacheKey {
    public final Object primary = new Object();
    public final EntryCache secondary = new EntryCache(2);
}
