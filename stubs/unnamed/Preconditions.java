package unnamed;

/** Stand-in for Compose's precondition helpers (requirePrecondition, checkPrecondition) under the merged class name their callers use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
