package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the media player's decoder input buffer: sample data, its time, flags and format.
 * replacementMode 1 grows data on the heap when a sample does not fit, 2 grows it direct, 0 never.
 */
public class BufferBase {
    public final int replacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;
    public Format format;

    public BufferBase(int replacementMode) {
        this.replacementMode = replacementMode;
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes room for length more bytes after the current position, keeping what is there. */
    public void ensureCapacity(int length) {
        int position = data == null ? 0 : data.position();
        if (data != null && data.capacity() >= position + length) {
            return;
        }
        if (replacementMode == 0) {
            throw new IllegalStateException("Buffer too small (" + (data == null ? 0 : data.capacity()) + " < " + (position + length) + ")");
        }
        ByteBuffer grown = replacementMode == 2 ? ByteBuffer.allocateDirect(position + length) : ByteBuffer.allocate(position + length);
        if (data != null) {
            data.flip();
            grown.put(data);
        }
        data = grown;
    }

    /** Readies the data that was written for reading. */
    public final void flip() {
        if (data != null) {
            data.flip();
        }
    }
}
