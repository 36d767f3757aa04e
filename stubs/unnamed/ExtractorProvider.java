package unnamed;

/** Stand-in for the media library's extractors factory: a new set of extractors on each call. */
public interface ExtractorProvider {
    Extractor[] createExtractors();
}
