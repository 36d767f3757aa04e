package unnamed;

/** Stand-in for Kotlin's CharSequence.take(n) under the merged class name its callers use. */
public final class TextSlices {
    private TextSlices() {
    }

    public static CharSequence take(CharSequence text, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.subSequence(0, Math.min(count, text.length()));
    }
}
