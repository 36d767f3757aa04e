package unnamed;

/** Stand-in for Compose's error helpers under the merged class name their callers use. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
