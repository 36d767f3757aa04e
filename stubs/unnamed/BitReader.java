package unnamed;

/** Stand-in for the media player's parsable bit array: reads big-endian bit fields from bytes. */
public class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitReader(int limit, byte[] data) {
        this.data = data;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int getBytePosition() {
        if (bitOffset != 0) {
            throw new IllegalStateException("Not byte aligned");
        }
        return byteOffset;
    }

    /** Sets the position in bits. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public void skipBits(int count) {
        setPosition(byteOffset * 8 + bitOffset + count);
    }

    public void skipBytes(int count) {
        getBytePosition();
        byteOffset += count;
    }

    public void alignToByte() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = data[byteOffset] >> (7 - bitOffset) & 1;
            value = value << 1 | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    public void readBytes(int length, byte[] buffer) {
        getBytePosition();
        System.arraycopy(data, byteOffset, buffer, 0, length);
        byteOffset += length;
    }

    // The members under the renamed names the DTS header reader calls.
    public int b() {
        return bitsLeft();
    }

    public void o(int count) {
        skipBits(count);
    }

    public int g(int count) {
        return readBits(count);
    }

    public boolean f() {
        return readBit();
    }

    public void p(int count) {
        skipBytes(count);
    }

    /** Checks the position against the limit. */
    public void a() {
        // Only this method checks the limit here; ParsableBitArray runs the same check after each
        // read, skip and position change.
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException();
        }
    }

    /** Starts again at the beginning of data, up to limit. */
    public void k(int limit, byte[] data) {
        this.data = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.byteLimit = limit;
    }
}
