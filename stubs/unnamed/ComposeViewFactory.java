package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under one of its renamed names. */
public final class ComposeViewFactory {
    private ComposeViewFactory() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
