package unnamed;

/** Stand-in for Kotlin's IndexedValue under a renamed name: a is the index, b the value. */
public final class rl0 {
    public final int a;
    public final Object b;

    public rl0(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
