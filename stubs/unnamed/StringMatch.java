package unnamed;

/** Kotlin's String.contains under the holder its caller names. */
public final class StringMatch {
    private StringMatch() {
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }
}
