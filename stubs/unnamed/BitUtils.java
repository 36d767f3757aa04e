package unnamed;

/** Stand-in for Kotlin's string-template helpers under their renamed name. */
public final class BitUtils {
    private BitUtils() {
    }

    public static String formatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
