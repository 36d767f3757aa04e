package unnamed;

/** Stand-in for Guava's Preconditions under its renamed name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void checkArgument(boolean expression, String template, long value) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, value));
        }
    }
}
