package unnamed;

import java.io.IOException;
import java.util.List;

/** Stand-in for the media player's UnrecognizedInputFormatException: no extractor could read the stream. */
public final class v83 extends IOException {
    public final List sniffFailures;

    public v83(String message, List sniffFailures) {
        super(message);
        this.sniffFailures = sniffFailures;
    }
}
