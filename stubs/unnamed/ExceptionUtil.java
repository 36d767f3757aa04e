package unnamed;

/** Stand-in for Kotlin's Throwable.addSuppressed under its renamed holder. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }
}
