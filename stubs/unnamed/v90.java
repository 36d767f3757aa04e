package unnamed;

/** Stand-in for renamed string helpers of compiled Kotlin. */
public final class v90 {
    private v90() {
    }

    public static String j(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The failure a null required value raises. */
    public static IllegalStateException d(String message) {
        return new IllegalStateException(message);
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    /** Updater.set of a node's composite key hash. */
    public static void q(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(hash));
    }

    /** Intrinsics.stringPlus: the two strings joined. */
    public static String i(String first, String second) {
        return first + second;
    }

    /** A new MutableInteractionSource, remembered in the slot the caller found empty. */
    public static EventEmitter e(Composer composer) {
        return ScreenKit.createInteraction(composer);
    }
}
