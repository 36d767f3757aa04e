package unnamed;

/** Stand-in for the value a shared state holder (SharedStateHolder) starts its state from: one int. */
public final class by1 {
    public final int value;

    public by1(int value) {
        this.value = value;
    }
}
