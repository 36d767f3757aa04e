/*
 * Appends byte ranges to a growable buffer while enabled, advancing writeOffset; nalType and
 * parsedOffset are only stored here.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer2 {

    public static final byte[] NAL_START_CODE = {0, 0, 1};

    public boolean isEnabled;
    public int nalType;
    public int writeOffset;
    public int parsedOffset;
    public byte[] buffer;

    public final void appendData(byte[] data, int start, int end) {
        // When disabled, input is dropped and no state changes.
        if (!isEnabled) return;

        int bytesAppended = end - start;
        int bufferLength = buffer.length;
        // buffer must be non-null. When it is too small it grows to twice the needed length, so
        // needing 150 bytes gives 300, which keeps repeated appends from copying every time.
        if (bufferLength < writeOffset + bytesAppended) {
            int newLength = writeOffset + bytesAppended;
            buffer = Arrays.copyOf(buffer, newLength * 2);
        }
        System.arraycopy(data, start, buffer, writeOffset, bytesAppended);
        writeOffset += bytesAppended;
    }

}
