package unnamed;

/** Stand-in for Compose animation's AnimationScope as its end callback reads it: the value state and the velocity. */
public class AnimatedValue {
    public ValueState value;
    public Object velocity;

    public Object getValue() {
        return value.getValue();
    }
}
