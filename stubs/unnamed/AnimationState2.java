package unnamed;

/**
 * Stand-in for Compose animation's AnimationState: the animated value as observable state, and for a
 * float animation its converter, velocity vector and frame times.
 */
public final class AnimationState2 {
    public final ObservableState valueState;
    public boolean isRunning;
    public final ValueConverter typeConverter;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;

    public AnimationState2(Object initialValue) {
        this.valueState = new MutableState2(initialValue);
        this.typeConverter = null;
    }

    /** A float's state with its initial velocity. */
    public AnimationState2(float initialValue, float initialVelocity) {
        this.valueState = new MutableState2(initialValue);
        this.typeConverter = new ValueConverter(5);
        this.velocityVector = new FloatValue(initialVelocity);
    }

    public Object getVelocity() {
        return typeConverter.invoke(velocityVector);
    }
}
