package unnamed;

/** Stand-in for the media player's metadata entry: one item of a track's metadata. */
public interface MediaMetadata {
}
