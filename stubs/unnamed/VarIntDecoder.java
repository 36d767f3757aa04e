package unnamed;

/** Stand-in for the media player's EBML variable-length integer reader; lastLength is the length of the last one read. */
public final class VarIntDecoder {
    private final byte[] scratch = new byte[8];
    public int lastLength;

    /** Reads one EBML varint of at most maxLength bytes; with removeLengthMask its length marker bit is dropped. */
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return -1L;
        }
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maxLength) {
            return -2L;
        }
        input.readFully(scratch, 1, length - 1);
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) & 0xFF : first;
        for (int i = 1; i < length; i++) {
            value = value << 8 | (scratch[i] & 0xFF);
        }
        lastLength = length;
        return value;
    }
}
