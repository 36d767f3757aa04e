package unnamed;

/** The frame times a scale animation's frame callback records: the latest one it was told of. */
public final class FloatTracker {
    public long lastFrameNanos;

    public FloatTracker(long lastFrameNanos) {
        this.lastFrameNanos = lastFrameNanos;
    }

    public void onFrame(long frameTimeNanos) {
        lastFrameNanos = frameTimeNanos;
    }
}
