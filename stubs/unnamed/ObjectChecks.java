package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under the name its caller gives it. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
