package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Kotlin's collection helpers under their renamed name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's last(): the list's last element; an empty list fails. */
    public static <T> T last(java.util.List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** Kotlin's lastOrNull(): the list's last element, or null when it is empty. */
    public static <T> T lastOrNull(java.util.List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** Kotlin's collectionSizeOrDefault(10). */
    public static int sizeOrDefault(Iterable<?> items) {
        return SharedHelpers.sizeOrDefault(items);
    }

    /** Kotlin's addAll(elements). */
    public static boolean addAll(java.util.Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    /** Kotlin's sortedWith. */
    @SuppressWarnings("unchecked")
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        java.util.ArrayList sorted = new java.util.ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** Kotlin's first: the first element, or NoSuchElementException when the list is empty. */
    public static Object first(java.util.List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    /** Kotlin's firstOrNull. */
    public static Object firstOrNull(java.util.List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** Kotlin's Collection.plus(Iterable): a new list of the elements of both, in order. */
    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    /** Kotlin's Iterable.toList: a new list of the elements, in order. */
    public static java.util.List toList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    /** Kotlin's listOf(elements). */
    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** rememberComposableLambda under the holder one caller names. */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, true, block, composer);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A list entry's icon: the cached image of its source's icon, if any. */
    public static IconSource entryIcon(ListEntry entry, Object sourceId, ImageCache images, Composer composer) {
        return images.get(entry.id);
    }
}
