package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the media player's default extractor input over a data reader: n is the peek
 * position within the bytes peeked ahead of the read position; m peeks, b moves the peek position
 * on (peeking what it passes over), and reads take peeked bytes first.
 */
public final class gy implements ExtractorInput {
    private final DataReader reader;
    private final long length;
    /** The read position (l to its callers). */
    public long l;
    private byte[] peekBuffer = new byte[65536];
    private int peekLength;
    public int n;

    public gy(DataReader reader, long position, long length) {
        this.reader = reader;
        this.l = position;
        this.length = length;
    }

    /**
     * Reader errors and an early end come out as IllegalStateException here, where the library's
     * DefaultExtractorInput throws IOException (EOFException for an early end); this stub also
     * makes no interrupt check.
     */
    private int readFromReader(byte[] buffer, int offset, int length) {
        try {
            return reader.read(buffer, offset, length);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean ensurePeeked(int bytes, boolean allowEndOfInput) {
        if (peekBuffer.length < bytes) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(bytes, peekBuffer.length * 2));
        }
        while (peekLength < bytes) {
            int read = readFromReader(peekBuffer, peekLength, bytes - peekLength);
            if (read == -1) {
                if (allowEndOfInput) {
                    return false;
                }
                throw new IllegalStateException("Unexpected end of input");
            }
            peekLength += read;
        }
        return true;
    }

    public boolean m(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!b(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, n - length, target, offset, length);
        return true;
    }

    public boolean b(int length, boolean allowEndOfInput) {
        if (!ensurePeeked(n + length, allowEndOfInput)) {
            return false;
        }
        n += length;
        return true;
    }

    private void consumePeeked(int count) {
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekLength - count);
        peekLength -= count;
        n = Math.max(0, n - count);
        l += count;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (peekLength > 0) {
            int count = Math.min(peekLength, length);
            System.arraycopy(peekBuffer, 0, buffer, offset, count);
            consumePeeked(count);
            return count;
        }
        int read = readFromReader(buffer, offset, length);
        if (read != -1) {
            l += read;
        }
        return read;
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int done = 0;
        while (done < length) {
            int read = read(buffer, offset + done, length - done);
            if (read == -1) {
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw new IllegalStateException("Unexpected end of input");
            }
            done += read;
        }
        return true;
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return m(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public boolean advancePeek(int length, boolean allowEndOfInput) {
        return b(length, allowEndOfInput);
    }

    @Override
    public void resetPeek() {
        n = 0;
    }

    @Override
    public int skip(int length) {
        byte[] scratch = new byte[Math.min(length, 4096)];
        int read = read(scratch, 0, scratch.length);
        return read;
    }

    @Override
    public long getPosition() {
        return l;
    }

    @Override
    public long getLength() {
        return length;
    }
}
