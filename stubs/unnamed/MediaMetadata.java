package unnamed;

/** Stand-in for the media player's metadata entry: one item of a track's metadata. */
public interface MediaMetadata extends MediaSampleEntry {
    /** Adds what this entry says to the media's metadata. */
    default void populate(MetadataBuilder builder) {
    }
}
