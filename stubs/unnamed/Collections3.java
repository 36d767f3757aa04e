package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under one of its renamed names. */
public final class Collections3 {
    private Collections3() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
