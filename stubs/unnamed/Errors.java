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

    /** Kotlin's error() without a message: an IllegalStateException. */
    public static void illegalState() {
        throw new IllegalStateException();
    }

    /** Kotlin's NoWhenBranchMatchedException. */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message). */
    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** The app's failure with a reason: a DeviceConnectException. */
    public static void fail(ErrorCode reason) throws DeviceConnectException {
        throw new DeviceConnectException(reason, null);
    }

    public static void raise(ErrorCode reason) throws DeviceConnectException {
        fail(reason);
    }

    /** The failure of Kotlin's first { } when no element matches. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A branch the caller never reaches (a state outside its known values). */
    public static void unreachable() {
        throw new IllegalStateException();
    }

    /** Kotlin's require failure: an argument out of what the call accepts. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
