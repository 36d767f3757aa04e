package unnamed;

/** Stand-in for the media player's EBML processor: what a Matroska reader hands each element it reads to. */
public interface ElementHandler {
    void parseElement(int id, long contentPosition, long contentSize) throws ParseException;

    void setStringElement(String value, int id) throws ParseException;

    void setLongElement(int id, long value) throws ParseException;

    void parseBlock(int id, int size, ExtractorInput input) throws ParseException;
}
