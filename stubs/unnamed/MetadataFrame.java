package unnamed;

/** Stand-in for the media player's ID3 frame: a metadata entry with its frame id. */
public abstract class MetadataFrame implements MediaMetadata {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }

    /** Adds what this frame says to the media's metadata (b is populate's renamed form). */
    public void b(MetadataBuilder builder) {
    }

    @Override
    public final void populate(MetadataBuilder builder) {
        b(builder);
    }

    @Override
    public String toString() {
        return id;
    }
}
