package unnamed;

/** Guava's collection argument checks, and Kotlin's Intrinsics.areEqual, under their renamed name. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static int requireNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static boolean objectsEqual(Object first, Object second) {
        return ComposeViewFactory.objectsEqual(first, second);
    }
}
