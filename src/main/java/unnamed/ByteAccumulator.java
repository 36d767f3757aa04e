/*
 * Concatenates the payloads of successive input buffers into this buffer's own data and counts the
 * chunks. The first append is always accepted. Later appends are refused once maxChunks is reached
 * or the size cap would be passed. clear resets the count so a new batch can start.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteAccumulator extends BufferBase {
    public long timeUs;
    public int chunkCount;
    public int maxChunks;

    public ByteAccumulator(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        super.clear();
        this.chunkCount = 0;
    }

    /**
     * Returns false and leaves state untouched when refused. The limits are checked only once data
     * is held, so even a maxChunks of zero admits one chunk.
     */
    public final boolean append(BufferBase input) {
        ArrayUtils.checkState(!input.hasFlag(1073741824));
        ArrayUtils.checkState(!input.hasFlag(268435456));
        ArrayUtils.checkState(!input.hasFlag(4));
        if (hasData()) {
            if (this.chunkCount >= this.maxChunks) {
                return false;
            }
            Buffer buffer = input.data;
            if (buffer != null) {
                ByteBuffer byteBuffer = this.data;
                // cap the combined payload size
                if (byteBuffer != null && byteBuffer.position() + buffer.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int i = this.chunkCount;
        this.chunkCount = i + 1;
        if (i == 0) {
            // The inherited timeUs keeps the first chunk's time, and flags becomes 1 when that
            // chunk carries flag 1. This class's own timeUs is overwritten on every append, so the
            // two fields hold the first and the latest times.
            super.timeUs = input.timeUs;
            if (input.hasFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer byteBuffer2 = input.data;
        if (byteBuffer2 != null) {
            // Grows data to fit before put, which drains the input buffer by advancing its
            // position to its limit.
            ensureCapacity(byteBuffer2.remaining());
            this.data.put(byteBuffer2);
        }
        this.timeUs = input.timeUs;
        return true;
    }

    public final boolean hasData() {
        return this.chunkCount > 0;
    }
}
