package unnamed;

/** Stand-in for Kotlin's split limit check under the name its caller gives it. */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
