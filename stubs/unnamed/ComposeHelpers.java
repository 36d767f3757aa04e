package unnamed;

/** Helpers the minifier merged under this name, as its callers use them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A packed integer size (width high) as a packed float Size. */
    public static long toSize(long intSize) {
        return SizeUtils.pack((int) (intSize >> 32), (int) intSize);
    }
}
