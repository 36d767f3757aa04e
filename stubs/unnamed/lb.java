package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Updater under its renamed holder: U sets a node property through its
 * setter (only while inserting or when the value changed); R follows the key hash setter, which U
 * applied already.
 */
public final class lb {
    private lb() {
    }

    public static void U(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void R(Composer composer) {
    }

    /** A pointer change went up and nothing consumed it. */
    public static boolean q(ux1 change) {
        return change.changedToUp();
    }

    /** A pointer change is down and unconsumed, so the main pass may handle it. */
    public static boolean o(ux1 change) {
        return change.isReady();
    }
}
