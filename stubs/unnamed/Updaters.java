package unnamed;

/** Compose's Updater, under the name its callers use. */
public final class Updaters {
    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Follows the key hash setter; the hash was set through set, so nothing is left to apply. */
    public static void applyKeyHash(Composer composer) {
    }

    private Updaters() {
    }
}
