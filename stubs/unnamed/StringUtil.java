package unnamed;

/** Stand-in for Kotlin's StringsKt.padStart with '0' under its renamed name. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String fitToLength(String value, int length) {
        StringBuilder padded = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            padded.append('0');
        }
        return padded.append(value).toString();
    }
}
