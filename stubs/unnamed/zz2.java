package unnamed;

/**
 * Stand-in for the media player's subtitle parser factory under its renamed members: f whether
 * it parses a format, c the parser of a format, l how new cues replace old ones.
 */
public interface zz2 extends SubtitleParserFactory {
    boolean f(Format format);

    b03 c(Format format);

    int l(Format format);

    @Override
    default boolean supportsFormat(Format format) {
        return f(format);
    }
}
