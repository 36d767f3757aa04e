/*
 * Wraps another SampleStream and shifts time by a fixed offset in both directions. Timestamps read
 * out are moved forward by the offset, and skip positions passed in are moved back by it, so
 * callers work entirely in the shifted timeline.
 */
package unnamed;

/**
 * View of a SampleStream that adds a time offset to the timestamps it reads.
 */
public final class OffsetSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final long offset;

    public OffsetSampleStream(SampleStream delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final int getFirstIndex() {
        return this.delegate.getFirstIndex();
    }

    @Override
    public final int read(FormatHolder formatHolder, BufferBase buffer, int flags) {
        int result = this.delegate.read(formatHolder, buffer, flags);
        // Only a read returning -4 has its timestamp shifted; any other result passes through with
        // the buffer untouched.
        if (result == -4) {
            buffer.timeUs += this.offset;
        }

        return result;
    }

    @Override
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // Example: with an offset of 1000, a request to skip to 5000 asks the delegate to skip to
        // 4000, its own time for that point.
        return this.delegate.skipData(positionUs - this.offset);
    }
}
