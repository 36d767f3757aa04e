package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under the name its callers give it. */
public final class EqualityHelpers {
    private EqualityHelpers() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
