package unnamed;

import java.io.IOException;

/** Stand-in for the media player's data reader: reads bytes of an opened source. */
public interface DataReader {
    /** Reads up to length bytes; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
