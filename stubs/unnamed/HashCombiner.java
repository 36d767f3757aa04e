package unnamed;

/** Stand-in for the compiler's string and hash helpers. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static String concatStringInt(String text, int value) {
        return text + value;
    }
}
