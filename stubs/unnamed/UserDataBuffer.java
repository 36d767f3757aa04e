package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the media player's NAL unit target buffer: it collects the units of one type (with
 * their 00 00 01 start code) until the unit ends. Its callers name the data and length both nalData
 * and nalLength (H.265) and data and length (H.262), and the steps startNalUnit or startUserData,
 * appendToNalUnit or appendBytes, endNalUnit or isComplete.
 */
public final class UserDataBuffer {
    public final int targetType;
    public byte[] nalData = new byte[131];
    public byte[] data = nalData;
    public int nalLength;
    public int length;
    public boolean isFilling;
    public boolean isCompleted;

    public UserDataBuffer(int targetType) {
        this.targetType = targetType;
        nalData[2] = 1;
    }

    public void reset() {
        isFilling = false;
        isCompleted = false;
    }

    public void startNalUnit(int type) {
        isFilling = type == targetType;
        if (isFilling) {
            setLength(3);
            isCompleted = false;
        }
    }

    public void startUserData(int type) {
        startNalUnit(type);
    }

    public void appendToNalUnit(byte[] source, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (nalData.length < nalLength + readLength) {
            nalData = Arrays.copyOf(nalData, (nalLength + readLength) * 2);
            data = nalData;
        }
        System.arraycopy(source, offset, nalData, nalLength, readLength);
        setLength(nalLength + readLength);
    }

    public void appendBytes(byte[] source, int offset, int limit) {
        appendToNalUnit(source, offset, limit);
    }

    /** Ends the unit, dropping the discarded bytes (those of the next start code); false when none was filling. */
    public boolean endNalUnit(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        setLength(nalLength - discardPadding);
        isFilling = false;
        isCompleted = true;
        return true;
    }

    public boolean isComplete(int discardPadding) {
        return endNalUnit(discardPadding);
    }

    private void setLength(int value) {
        nalLength = value;
        length = value;
    }
}
