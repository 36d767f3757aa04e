package unnamed;

/** Stand-in for one of the media library's container extractors; the app only lists it. */
public final class ChunkExtractor implements Extractor {
}
