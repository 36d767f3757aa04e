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

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static boolean isEmpty(float[] values) {
        return values.length == 0;
    }
}
