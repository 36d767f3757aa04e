package unnamed;

/**
 * Stand-in for Compose animation's Animatable as its running animation reads it: its state, and
 * the bounds a value is kept within (null for none).
 */
public final class AnimatableValue {
    public final AnimationState2 animationState;
    public final Float lowerBound;
    public final Float upperBound;

    public AnimatableValue(Object initialValue, Float lowerBound, Float upperBound) {
        this.animationState = new AnimationState2(initialValue);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The value kept within the bounds; values other than floats pass unchanged. */
    public static Object coerce(AnimatableValue source, Object value) {
        if (!(value instanceof Float)) {
            return value;
        }
        float v = (Float) value;
        if (source.lowerBound != null && v < source.lowerBound) {
            v = source.lowerBound;
        }
        if (source.upperBound != null && v > source.upperBound) {
            v = source.upperBound;
        }
        return v;
    }
}
