package unnamed;

/** Stand-in for Kotlin's UninitializedPropertyAccessException. */
public final class LateinitException extends RuntimeException {
    /**
     * A separate RuntimeException, not Kotlin's UninitializedPropertyAccessException, so catching
     * that type won't catch this one.
     */
    public LateinitException(String message) {
        super(message);
    }
}
