package unnamed;

/** Stand-in for Compose foundation's Insets.toInsetsValues under the merged class name its callers use. */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static InsetsValues toInsetsValues(ComposeInsets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
