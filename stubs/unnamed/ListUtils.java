package unnamed;

/** Stand-in for Kotlin's MutableCollection.addAll under the name its caller gives it. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return CollectionUtils.addAll(target, elements);
    }
}
