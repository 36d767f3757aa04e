package unnamed;

/** Stand-in for helpers merged under one renamed name: Kotlin data-class hash steps, (acc + hash) * factor, and string helpers. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int hashLong(int accumulator, int factor, long value) {
        return (accumulator + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }

    public static String concatStringInt(String text, int value) {
        return text + value;
    }

    public static String builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Logs a value its caller does not know, with the message before it. */
    public static void logUnknown(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }

    public static void putIntText(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** Appends both strings to the builder and returns its text. */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
