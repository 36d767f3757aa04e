package unnamed;

/** Stand-in for Compose's error helpers under the merged class name their callers use. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noElement() {
        throw new java.util.NoSuchElementException();
    }
}
