package unnamed;

/** Stand-in for a one-value animation driven frame by frame: the spec, the value and velocity now, and the last frame's time (Long.MIN_VALUE before the first). */
public final class FileSource implements ScrollSource {
    public static final FloatValue ZERO = new FloatValue(0f);

    public VectorAnimation spec;
    public float value;
    public FloatValue velocity = new FloatValue(0f);
    public long lastTime = Long.MIN_VALUE;

    /** The value under the name an animated scroll sets it by before it animates it to zero. */
    public float getHandle() {
        return value;
    }

    public void setHandle(float handle) {
        value = handle;
    }
}
