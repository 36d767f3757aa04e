package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Kotlin's collection helpers and Compose's rememberComposableLambda under the merged
 * class name their callers use.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** Kotlin's listOf(vararg): a fixed-size list over the array. */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    /** Kotlin's collectionSizeOrDefault(10). */
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    /** Kotlin's throwIndexOverflow: an index that passed Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A press state remembered here (InteractionUi.rememberPress). */
    public static PressState rememberPressState(Composer composer) {
        return InteractionUi.rememberPress(composer);
    }

    /** The press modifier (InteractionUi.pressEffect). */
    public static ModifierChain pressModifier(ModifierChain modifier, PressState press, boolean enabled, Composer composer, int changed, int defaults) {
        return InteractionUi.pressEffect(modifier, press, enabled, composer, changed, defaults);
    }
}
