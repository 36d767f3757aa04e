package unnamed;

/** Stand-in for Compose UI's check failure under the merged class name its callers use. */
public final class TrackingChecks {
    private TrackingChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
