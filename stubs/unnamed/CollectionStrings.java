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
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }

    public static <T> java.util.List<T> distinct(Iterable<T> items) {
        return new java.util.ArrayList<>(CollectionUtils.toSet(items));
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** Kotlin's plus: a new list or set with the element, or with all elements of an Iterable, added. */
    public static java.util.ArrayList plus(java.util.Collection items, Object element) {
        return new java.util.ArrayList(CollectionsKt.plus(items, element));
    }

    public static java.util.ArrayList plus(java.util.Collection items, Iterable elements) {
        return new java.util.ArrayList(CollectionsKt.plus(items, elements));
    }

    public static java.util.Set plus(java.util.Set items, Object element) {
        return kotlin.collections.SetsKt.plus(items, element);
    }

    public static java.util.Set plus(java.util.Set items, Iterable elements) {
        return kotlin.collections.SetsKt.plus(items, elements);
    }

    /** Kotlin's union: the set's elements, then the others' new ones, in order. */
    public static java.util.Set union(java.util.Set items, Iterable others) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet(items);
        for (Object item : others) {
            set.add(item);
        }
        return set;
    }

    /** Kotlin's intersect: the set's elements that the others hold too, in order. */
    public static java.util.Set intersect(java.util.Set items, Iterable others) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet(items);
        set.retainAll(others instanceof java.util.Collection ? (java.util.Collection) others : eo.b1(others));
        return set;
    }

    /** contains, under the renamed name C0. */
    public static boolean C0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }
    /** zip: the pairs of the elements at the same index, as long as the shorter list. */
    public static java.util.ArrayList zipPairs(java.util.List first, java.util.List second) {
        java.util.ArrayList pairs = new java.util.ArrayList();
        for (int i = 0; i < Math.min(first.size(), second.size()); i++) {
            pairs.add(new ColorStop(first.get(i), second.get(i)));
        }
        return pairs;
    }

    public static Object lastItem(java.util.List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static Object firstItem(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static java.util.Set toSetFrom(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static Object firstOrNull(java.util.List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static java.util.List dropFirst(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.drop(items, count);
    }

    public static java.util.List plusAll(java.util.Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    public static java.util.List concat(java.util.Collection items, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(items, elements);
    }

    /** Kotlin's sorted of comparable items. */
    public static java.util.List sorted(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return sortedBy(items, comparator);
    }

    /** Kotlin's sortedWith. */
    public static java.util.List sortedBy(Iterable items, java.util.Comparator comparator) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }

    /** Kotlin's toList. */
    public static java.util.List toList(Iterable items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** Kotlin's List.single() under its renamed name. */
    public static Object S0(java.util.List items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    /** Kotlin's getOrNull. */
    public static Object getOrNull(int index, java.util.List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** Kotlin's List.first() under its renamed name. */
    public static Object firstElement(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object first(java.util.List items) {
        return firstItem(items);
    }
}
