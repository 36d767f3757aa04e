/*
 * Computes a position from three parts: the rect's top-left corner packed into a long, an offset
 * taken from timeSource, and the scaler's result. It remembers the last usable timeSource value so
 * that it can fall back to it.
 */
package unnamed;

public final class ScrollDeltaCalculator implements PositionProvider {
    public final TimeCombiner scaler;
    public final PackedSize timeSource;
    public long lastValue;

    public ScrollDeltaCalculator(TimeCombiner scaler, PackedSize timeSource) {
        this.scaler = scaler;
        this.timeSource = timeSource;
        this.lastValue = 0L;
    }

    @Override
    public final long scrollDelta(IntRect rect, long offset, LayoutDirection direction, long deltaMillis) {
        long timeValue = this.timeSource.get();
        // The mask clears the sign bit of both 32-bit halves, so a value matches the constant
        // whatever those signs are; on a match the last stored value is used, which is 0 before
        // any non-matching read.
        if ((0x7fffffff7fffffffL & timeValue) != 9205357640488583168L) {
            this.lastValue = timeValue;
        }
        else {
            timeValue = lastValue;
        }
        long combined = this.scaler.combine(deltaMillis, 0L, direction);
        int left = rect.left;
        // left goes in the high 32 bits and top in the low 32, so left 3 and top 5 pack to
        // 0x0000000300000005 before the two offsets are added.
        return OffsetMath.plus(OffsetMath.plus(rect.top & 0xffffffffL | (long) left << 32, Codec.toIntOffset(timeValue)), combined);
    }
}
