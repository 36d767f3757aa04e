package unnamed;

/** A media entry of a list: its key, name, source, and whether it failed, loads or waits. */
public final class MediaEntry {
    public final Object key;
    public final String name;
    public final MediaSource source;
    public final Object error;
    public final boolean loading;
    public final Object pending;

    public MediaEntry(Object key, String name, MediaSource source, Object error, boolean loading, Object pending) {
        this.key = key;
        this.name = name;
        this.source = source;
        this.error = error;
        this.loading = loading;
        this.pending = pending;
    }

    public String displayName() {
        return name;
    }
}
