package unnamed;

/** Stand-in for Kotlin's error() under a renamed name: fails with IllegalStateException. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
