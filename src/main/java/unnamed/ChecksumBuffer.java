/*
 * Allocates a byte array as large as a product media entry, plus a CRC32, after checking the entry
 * size and the level.
 */
package unnamed;

import java.util.zip.CRC32;

public final class ChecksumBuffer {
    public final ProductMediaEntry source;

    public final CRC32 crc;
    public final int level;
    public byte[] data;
    public int position;
    public int count;
    public boolean closed;

    public ChecksumBuffer(ProductMediaEntry product, int capacity) {
        product.getClass();
        this.source = product;
        this.level = capacity;
        long j = product.size;
        boolean z = false;
        // The size must be 1 to 1835008, the level 18 to 504, and the size at most level times
        // 65536, so level 18 allows up to 1179648 bytes.
        if (1 <= j && j < 1835009) {
            if (18 <= capacity && capacity < 505) {
                if (j <= capacity * 65536L) {
                    z = true;
                }
            }
        }
        Checks.require(z);
        this.data = new byte[(int) j];
        this.crc = new CRC32();
    }
}
