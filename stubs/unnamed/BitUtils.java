package unnamed;

/** Stand-in for Kotlin's string-template and data-class hash helpers under their renamed name. */
public final class BitUtils {
    private BitUtils() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return formatInt(value, prefix, suffix);
    }

    public static String formatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Kotlin's data-class hash step: (acc + value) * factor. */
    public static int hashInt(int value, int accumulator, int factor) {
        return (accumulator + value) * factor;
    }

    /** One step of a data class's hashCode: (hash + value's hash) * factor. */
    /** combineDouble under the name a data class's hashCode calls it by. */
    public static int combine(double value, int hash, int factor) {
        return combineDouble(value, hash, factor);
    }

    public static int combineDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    /** Kotlin's data-class hash step for a nullable string: (acc + hash) * factor. */
    public static int combine(int accumulator, int factor, String value) {
        return (accumulator + (value != null ? value.hashCode() : 0)) * factor;
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    /** One step of a compiled hashCode: adds the value's hash and multiplies. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Kotlin's data-class hash step for a string: (acc + hash) * factor. */
    public static int hashString(int accumulator, int factor, String value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(int accumulator, int factor, String value) {
        return combine(accumulator, factor, value);
    }

    public static int combineInt(int value, int accumulator, int factor) {
        return hashInt(value, accumulator, factor);
    }

    /** One step of a data class's hashCode for a double, as combineDouble. */
    public static int hashDouble(double value, int hash, int factor) {
        return combineDouble(value, hash, factor);
    }

    public static String decorate(int value, String prefix, String suffix) {
        return formatInt(value, prefix, suffix);
    }

    public static String format(int value, String prefix, String suffix) {
        return formatInt(value, prefix, suffix);
    }

    /** Kotlin's data-class hash step for an int: (accumulator + value) * factor. */
    public static int combine(int value, int accumulator, int factor) {
        return (accumulator + value) * factor;
    }

    /** The hash step for a string, as hashString. */
    public static int hashWith(int accumulator, int factor, String value) {
        return hashString(accumulator, factor, value);
    }

    /** Kotlin's AutoCloseable.close under the merged name ResourceRegistry calls. */
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** hashInt under the name the text field's scroll modifier calls it by. */
    public static int mixInt(int value, int accumulator, int factor) {
        return hashInt(value, accumulator, factor);
    }
}
