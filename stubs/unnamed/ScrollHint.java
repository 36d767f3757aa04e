package unnamed;

/** Stand-in for Compose foundation's FlingBehavior as a fling's animation captures it: its decay. */
public interface ScrollHint {
    FloatDecaySpec getSpec();
}
