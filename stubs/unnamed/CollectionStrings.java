package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collection helpers under their renamed name. */
public final class CollectionStrings {
    private CollectionStrings() {
    }

    public static String joinToString(Iterable items) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }

    /** Kotlin's joinToString with its default limit and truncation; the last two arguments are the transform and the defaults mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
    }

    public static <T> java.util.List<T> distinct(Iterable<T> items) {
        return new java.util.ArrayList<>(CollectionUtils.toSet(items));
    }
}
