/*
 * Keeps state across the chunks of a stream. consume finds one byte, which may fall in a later
 * chunk, and sets isIdr from it. onSample writes a sample to the TrackOutput only for certain
 * nalType and keyframe states, using the time since lastTimeUs as the size argument.
 */
package unnamed;

public final class TimestampTracker {
    public final TrackOutput sink;

    public boolean pendingNalCheck;
    public boolean isIdr;
    public int nalType;
    public int remaining;
    public long pendingTimeUs;
    public long lastTimeUs;
    public boolean hasSeenKey;

    public TimestampTracker(TrackOutput sink) {
        super();

        this.sink = sink;
    }

    public final void consume(byte[] data, int offset, int limit) {
        if (pendingNalCheck) {
            int remaining = this.remaining;
            // remaining counts bytes already passed. With remaining 0, offset 10 and limit 11,
            // index 11 is out of range, so remaining becomes 1, and a next chunk starting at 0
            // then reads data[0].
            int index = offset + 1 - remaining;

            if (index < limit) {
                // isIdr is true when the top two bits of that byte are both zero.
                isIdr = (data[index] & 0xC0) >> 6 == 0;
                pendingNalCheck = false;
            } else {
                this.remaining = limit - offset + remaining;
            }
        }
    }

    public final void onSample(int offset, long timeUs, boolean isKeyframe) {
        // pendingTimeUs must have been moved off the sentinel Long.MIN_VALUE + 1 before any sample
        // arrives.
        ArrayUtils.checkState(pendingTimeUs != -9223372036854775807L);

        // A sample is written only for nalType 182, on a keyframe, once hasSeenKey is set; flags
        // is 1 when isIdr is set.
        if (nalType == 182 && isKeyframe && hasSeenKey) {
            int size = (int) (timeUs - lastTimeUs);
            int flags = isIdr ? 1 : 0;

            long pts = pendingTimeUs;
            TrackOutput trackOutput = sink;

            trackOutput.outputSample(pts, flags, size, offset, null);
        }

        // lastTimeUs advances for every nalType except 179.
        if (nalType != 179) {
            lastTimeUs = timeUs;
        }
    }
}
