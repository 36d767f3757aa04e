package unnamed;

/**
 * Stand-in for the media player's parsable byte array: a byte buffer with a read position and a
 * limit, read big-endian unless a name says otherwise.
 */
public class BitReader2 {
    /** The charset its strings are read in. */
    public static final java.nio.charset.Charset DEFAULTS = java.nio.charset.StandardCharsets.UTF_8;

    public byte[] data;
    public int position;
    public int limit;

    public BitReader2() {
        this.data = new byte[0];
    }

    public BitReader2(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public BitReader2(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public BitReader2(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Empties the buffer and makes room for limit bytes. */
    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setData(int limit, byte[] data) {
        reset(limit, data);
    }

    public void K(int limit, byte[] data) {
        reset(limit, data);
    }

    /** Grows data to at least capacity bytes, keeping its content. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = java.util.Arrays.copyOf(data, capacity);
        }
    }

    public int remaining() {
        return bytesLeft();
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void M(int position) {
        setPosition(position);
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public void N(int count) {
        skipBytes(count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int z() {
        return readUnsignedByte();
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** An unsigned int that must fit in an int. */
    public int readValue() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readLong() {
        return (long) readInt() << 32 | readUnsignedInt();
    }

    public int o() {
        return readUnsignedByte() | readUnsignedByte() << 8 | readUnsignedByte() << 16 | readUnsignedByte() << 24;
    }

    /** A string up to a zero byte or the limit; the zero byte is skipped. */
    public String readNullTerminatedString() {
        if (bytesLeft() == 0) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String text = new String(data, position, end - position, DEFAULTS);
        position = end < limit ? end + 1 : end;
        return text;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** An ID3 synchsafe integer: four bytes of seven bits each. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    // readInt, bytesLeft and readBytes under the renamed names the DTS format check calls.
    public int i() {
        return readInt();
    }

    public int a() {
        return bytesLeft();
    }

    public void k(byte[] buffer, int offset, int length) {
        readBytes(buffer, offset, length);
    }
}
