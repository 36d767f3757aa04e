package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for Kotlin's failure helpers merged under the name several files give them. */
public final class Failures {
    private Failures() {
    }

    /** A check that failed (check, checkNotNull). */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A requirement that failed (require). */
    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failure with a reason that is not a message. */
    public static void raise(Object reason) {
        throw new IllegalStateException(String.valueOf(reason));
    }
}
