package unnamed;

/** Stand-in for the media player's metadata entry under the name some callers give it. */
public interface MetadataEntry {
}
