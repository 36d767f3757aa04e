package unnamed;

/** Stand-in for Kotlin's data-class hash step under a renamed class: (acc + hash(value)) * factor; and Updater.set of a key hash. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static int hashBoolean(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }

    /** Compose's Updater.set of a node's composite key hash. */
    public static void updateCompositeHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(hash));
    }
}
