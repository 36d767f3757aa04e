package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collection helpers under their renamed name. */
public final class CollectionStrings {
    private CollectionStrings() {
    }

    public static String joinToString(Iterable items) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }
}
