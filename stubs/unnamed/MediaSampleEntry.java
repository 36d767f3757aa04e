package unnamed;

/** Stand-in for the media player's metadata entry under another name its callers give it. */
public interface MediaSampleEntry extends MetadataEntry {
}
