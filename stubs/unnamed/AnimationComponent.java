package unnamed;

/**
 * Stand-in for Compose animation's vectorized spec: how long an animation runs and its value at a
 * time between a start and an end value.
 */
public interface AnimationComponent {
    long durationMillis();

    float valueAt(long playTimeMillis, float start, float end);
}
