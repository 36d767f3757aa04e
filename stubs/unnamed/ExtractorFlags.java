package unnamed;

/** Stand-in for the media library's default extractor options. */
public final class ExtractorFlags {
    public static final ExtractorFlags DEFAULT = new ExtractorFlags();

    private ExtractorFlags() {
    }
}
