package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Stand-in for Kotlin's collection helpers under renamed names: A is collectionSizeOrDefault(10), Z is listOf. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int A(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static <T> List<T> Z(T[] items) {
        return Arrays.asList(items);
    }
}
