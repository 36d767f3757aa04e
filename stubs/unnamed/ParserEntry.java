package unnamed;

/** Stand-in for the media player's MP4 parser entry (an atom or a marker). */
public interface ParserEntry {
}
