package unnamed;

/** Stand-in for one of the media library's container extractors made with flags; the app only lists it. */
public final class FlaggedExtractor implements Extractor {
    public final Object options;
    public final int flags;

    public FlaggedExtractor(Object options, int flags) {
        this.options = options;
        this.flags = flags;
    }
}
