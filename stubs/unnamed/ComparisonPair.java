package unnamed;

/**
 * Stand-in for Compose foundation's scroll state as the first commit's help header keeps it: its
 * orientation, the current offset and its maximum.
 */
public class ComparisonPair {
    public final MutableState2 orientationState;
    public final ScrollValue current;
    public final ScrollValue maximum = new ScrollValue(Integer.MAX_VALUE);

    public ComparisonPair(LoadState orientation, float initial) {
        this.orientationState = new MutableState2(orientation);
        this.current = new ScrollValue(initial);
    }
}
