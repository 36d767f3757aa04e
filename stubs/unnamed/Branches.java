package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException under the name its callers give it. */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
