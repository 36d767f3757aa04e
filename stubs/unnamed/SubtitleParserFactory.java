package unnamed;

/** Stand-in for the media player's subtitle parser factory: which subtitle formats it can parse. */
public interface SubtitleParserFactory {
    boolean supportsFormat(Format format);
}
