package unnamed;

/** Stand-in for Kotlin's error helpers under a renamed name: both throw IllegalStateException. */
public final class jx {
    private jx() {
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
