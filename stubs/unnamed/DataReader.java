package unnamed;

/** Stand-in for the media player's data reader: reads bytes of an opened source. */
public interface DataReader {
    /** Reads up to length bytes; -1 at the end. Failures are the player's I/O exceptions. */
    int read(byte[] buffer, int offset, int length) throws DataSourceException, ReadException, LoadException;
}
