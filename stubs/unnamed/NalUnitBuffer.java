package unnamed;

/**
 * Stand-in for the media player's H.262 codec-specific data buffer: while started it collects the
 * sequence header (and, from skipped on, its extension) that follows a start code.
 */
public final class NalUnitBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] data = new byte[128];
    public int length;
    public boolean started;
    public int skipped;

    public void appendBytes(byte[] source, int offset, int limit) {
        if (!started) {
            return;
        }
        int readLength = limit - offset;
        if (data.length < length + readLength) {
            data = java.util.Arrays.copyOf(data, (length + readLength) * 2);
        }
        System.arraycopy(source, offset, data, length, readLength);
        length += readLength;
    }
}
