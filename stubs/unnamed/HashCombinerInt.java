package unnamed;

/** Stand-in for Kotlin's data-class hash step under one of its renamed names: (acc + hash) * factor; and a string template. */
public final class HashCombinerInt {
    private HashCombinerInt() {
    }

    public static int combine(int accumulator, int factor, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(int accumulator, int factor, Object value) {
        return combine(accumulator, factor, value);
    }

    /** The compiler's string template prefix + value + suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Kotlin's data-class hash step for a double: (accumulator + hash(value)) * factor. */
    public static int combine(double value, int accumulator, int factor) {
        return (accumulator + Double.hashCode(value)) * factor;
    }
}
