/*
 * Holds a byte array, a compressed flag and a timestamp in final fields; the array is stored as
 * given, not copied.
 */
package unnamed;

public final class CachedBlob {
    public final byte[] bytes;
    public final boolean compressed;
    public final long timestamp;

    public CachedBlob(byte[] bytes, boolean compressed, long timestamp) {
        this.bytes = bytes;
        this.compressed = compressed;
        this.timestamp = timestamp;
    }
}
