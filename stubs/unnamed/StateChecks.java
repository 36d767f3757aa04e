package unnamed;

/** Stand-in for Kotlin's check/error helpers under the merged class name their callers use. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Kotlin's error(message). */
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Kotlin's check(value) { message }. */
    public static void checkState(boolean value, Object message) {
        if (!value) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Kotlin's check(value). */
    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
