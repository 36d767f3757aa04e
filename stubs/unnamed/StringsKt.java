package unnamed;

/** Stand-in for Kotlin's string helpers under renamed names: p0 is takeLast. */
public final class StringsKt {
    private StringsKt() {
    }

    public static String p0(String text, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(Math.max(0, text.length() - count));
    }

    /** Kotlin's isBlank. */
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
