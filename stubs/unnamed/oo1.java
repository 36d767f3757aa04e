package unnamed;

/** Stand-in for a renamed hash helper of compiled Kotlin: adds the value's hash and multiplies. */
public final class oo1 {
    private oo1() {
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
