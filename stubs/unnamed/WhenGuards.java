package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException throw under the merged class name its callers use. */
public final class WhenGuards {
    private WhenGuards() {
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
