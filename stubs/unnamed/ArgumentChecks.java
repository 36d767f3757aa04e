package unnamed;

/** Stand-in for Kotlin's require failure under the merged class name its callers use. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
