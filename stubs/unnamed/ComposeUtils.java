package unnamed;

/** Stand-in for Kotlin's data-class hash steps under one of their renamed names: (acc + hash) * factor. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int hashLong(int accumulator, int factor, long value) {
        return (accumulator + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }
}
