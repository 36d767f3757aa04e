package unnamed;

/**
 * Stand-in for the media player's extractor under its renamed members: b sniffs whether the input
 * holds its format, f is given the output, e reads (0 continue, -1 the end), c seeks to a byte
 * position and time, a releases it.
 */
public interface l90 {
    boolean b(ExtractorInput input) throws java.io.IOException;

    void f(n90 output);

    int e(ExtractorInput input, LongValueHolder seekPosition);

    void c(long position, long timeUs);

    void a();

    /** The sniff failures this extractor reports after rejecting an input; none by default. */
    default java.util.List d() {
        return java.util.Collections.emptyList();
    }
}
