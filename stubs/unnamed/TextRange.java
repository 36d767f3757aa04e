package unnamed;

/** Stand-in for Compose UI's TextRange equality on packed ranges. */
public final class TextRange {
    private TextRange() {
    }

    public static boolean areEqual(long range, long other) {
        return range == other;
    }
}
