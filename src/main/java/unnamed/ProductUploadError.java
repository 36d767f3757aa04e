/*
 * Value object for an upload error: a sequence, a reason code, a size and a CRC. equals compares
 * all four fields. hashCode combines the same four through helper hashes, so equal errors hash
 * alike. toString prints them under the label ProductLastUploadError.
 */
package unnamed;

public final class ProductUploadError {
    public final long sequence;
    public final int reason;
    public final long size;
    public final long crc;

    /**
     * The constructor takes reason first, but the fields are stored and printed with sequence
     * first, so callers must pass the arguments in constructor order.
     */
    public ProductUploadError(int reason, long sequence, long size, long crc) {
        this.sequence = sequence;
        this.reason = reason;
        this.size = size;
        this.crc = crc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductUploadError)) {
            return false;
        }
        ProductUploadError productUploadError = (ProductUploadError) obj;
        // Any one of sequence, reason or size that differs ends the check before crc is compared.
        if (this.sequence != productUploadError.sequence || this.reason != productUploadError.reason || this.size != productUploadError.size) {
            return false;
        }
        return this.crc == productUploadError.crc;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.crc) + ComposeUtils.hashLong(BitUtils.hashInt(this.reason, Long.hashCode(this.sequence) * 31, 31), 31, this.size);
    }

    @Override
    public final String toString() {
        return "ProductLastUploadError(sequence=" + this.sequence + ", reason=" + this.reason + ", size=" + this.size + ", crc=" + this.crc + ")";
    }
}
