/*
 * Wraps an int emoji-support mode with value equality; describe names 0, 1 and 2 as Default, None
 * and All.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        // Any other value, negative or above 2, is passed to BitUtils.formatInt with the
        // Invalid(value= prefix and ) suffix instead of throwing, so toString works for any int.
        return BitUtils.formatInt(value, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmojiSupportMatch) {
            return this.value == ((EmojiSupportMatch) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
