package unnamed;

/** Stand-in for renamed string helpers of compiled Kotlin. */
public final class v90 {
    private v90() {
    }

    public static String j(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
