package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Stand-in for Kotlin's listOf and collectionSizeOrDefault, Compose's rememberComposableLambda and Guava's
 * ImmutableList.builder, under the merged class name their callers use. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    public static int collectionSize(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ListBuilder builder() {
        return ConfigDefaults.builder();
    }
}
