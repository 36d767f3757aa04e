package unnamed;

/**
 * Stand-in for Compose foundation's scroll state as the first commit's help header keeps it: its
 * orientation, the current offset and its maximum.
 */
public class ComparisonPair {
    public final MutableState2 orientationState;
    public final ScrollValue current;
    public final ScrollValue maximum = new ScrollValue(Integer.MAX_VALUE);
    /** The offset and its maximum under the names a scroll state's can-scroll checks read them. */
    public final ScrollValue first;
    public final ScrollValue second = maximum;

    public ComparisonPair(LoadState orientation, float initial) {
        this.orientationState = new MutableState2(orientation);
        this.current = new ScrollValue(initial);
        this.first = current;
    }

    /** The selection the scroll last followed (the scroller position's previous selection). */
    public long lastRange;
}
