package unnamed;

/** Stand-in for the media library's container extractor; the app calls none of its members. */
public interface Extractor {
}
