package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's Updater under its own name: set applies a node property through its setter when it changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Follows the key hash setter; set applied it already. */
    public static void applyUpdates(Composer composer) {
    }

    /** Follows the key hash setter under another caller's name; set applied it already. */
    public static void applyKeyHash(Composer composer) {
    }
}
