package unnamed;

/**
 * Stand-in for the media player's extractor input: the bytes of a stream, read in order, with a
 * look-ahead (peek) that reading later consumes.
 */
public interface ExtractorInput {
    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    /** Reads exactly length bytes; false when the input ended first and allowEndOfInput holds. */
    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    default void readFully(byte[] buffer, int offset, int length) {
        readFully(buffer, offset, length, false);
    }

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    default void peekFully(byte[] buffer, int offset, int length) {
        peekFully(buffer, offset, length, false);
    }

    /** Moves the peek position on by length bytes; false when the input ended first and allowEndOfInput holds. */
    boolean advancePeek(int length, boolean allowEndOfInput);

    void resetPeek();

    /** peekFully and resetPeek under the renamed names the DTS format check calls. */
    default boolean m(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return peekFully(buffer, offset, length, allowEndOfInput);
    }

    default void g() {
        resetPeek();
    }

    int skip(int length);

    long getPosition();

    long getLength();

    /** Skips exactly length bytes. */
    default void skipFully(int length) {
        int skipped = 0;
        while (skipped < length) {
            int count = skip(length - skipped);
            if (count <= 0) {
                throw new IllegalStateException("End of input");
            }
            skipped += count;
        }
    }
}
