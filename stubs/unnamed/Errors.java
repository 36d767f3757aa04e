package unnamed;

/** Stand-in for Kotlin's error helpers under their renamed name. */
public final class Errors {
    private Errors() {
    }

    public static void raise(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void raiseWithCause(String message, Object value, Throwable cause) {
        throw new RuntimeException(message + value, cause);
    }
}
