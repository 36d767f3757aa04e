package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's StringsKt under its renamed name: padStart with '0', substringBefore a char, the compiler's three-part string concatenation, and split on chars. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Kotlin's CharSequence.getOrNull(index): the char at index, or null outside the text. */
    public static Character charAtOrNull(CharSequence text, int index) {
        return index >= 0 && index < text.length() ? text.charAt(index) : null;
    }

    public static String fitToLength(String value, int length) {
        StringBuilder padded = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            padded.append('0');
        }
        return padded.append(value).toString();
    }

    public static String substringBefore(String value, char delimiter) {
        return StringsKt.substringBefore(value, delimiter, value);
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** split(vararg delimiters) with its defaults (mask 6): no ignoring case, no limit. */
    public static java.util.List<String> split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** take(n): the first n characters, or all of a shorter string. */
    public static String takeFirst(String value, int count) {
        return value.substring(0, Math.min(count, value.length()));
    }

    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Kotlin's CharSequence.contains(other). */
    public static boolean containsText(String value, String other) {
        return value.contains(other);
    }

    /** Kotlin's contains(char). */
    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** padStart(length, '0'), as fitToLength. */
    public static String padStart(String text, int length) {
        return fitToLength(text, length);
    }

    /** Kotlin's CharSequence.contains(other) under the name the flow pages' node checks call it by. */
    public static boolean matches(String value, String other) {
        return value.contains(other);
    }

    /** split(vararg delimiters) on strings, with no ignoring case and no limit. */
    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
