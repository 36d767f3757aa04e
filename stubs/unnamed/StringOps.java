package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for helpers merged under one name: Kotlin's string concatenation, the composite key
 * hash step of Compose's Updater, and a remembered MutableInteractionSource.
 */
public final class StringOps {
    private StringOps() {
    }

    public static String join2(String first, String second) {
        return first + second;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Sets the node's composite key hash when it is inserted or its hash changed. */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, keyHash);
    }

    /** A new interaction source, remembered at the current place. */
    public static InteractionTracker newInteraction(Composer composer) {
        InteractionTracker tracker = new InteractionTracker();
        composer.updateRememberedValue(tracker);
        return tracker;
    }
}
