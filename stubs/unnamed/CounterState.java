package unnamed;

/** Stand-in for Kotlin's Ref.IntRef under the name its callers give it: a counter a lambda advances. */
public final class CounterState {
    public int index;

    public CounterState(int index) {
        this.index = index;
    }
}
