package unnamed;

/** Stand-in for the runtime's internal error helper under its renamed name: a broken internal rule throws. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    /** The media player's broken rule: its message alone. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
