package unnamed;

import java.util.Collection;

/** Stand-in for Kotlin's collection helpers under the renamed name fo: A is collectionSizeOrDefault(10). */
public final class fo {
    private fo() {
    }

    public static int A(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
