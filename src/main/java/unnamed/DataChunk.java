/*
 * Carries a byte array with an int count and a flag marking the last chunk.
 */
package unnamed;

public final class DataChunk {
    public final int count;
    public final byte[] data;
    public final boolean isLast;

    public DataChunk(byte[] bArr, int i, boolean z) {
        this.count = i;
        this.data = bArr;
        this.isLast = z;
    }
}
