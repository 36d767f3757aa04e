package unnamed;

/** Helpers the minifier merged under this name, as its callers use them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A packed integer size (width high) as a packed float Size. */
    public static long toSize(long intSize) {
        return SizeUtils.pack((int) (intSize >> 32), (int) intSize);
    }

    /** Updater.set: sets a value on the node being composed through its setter. */
    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
