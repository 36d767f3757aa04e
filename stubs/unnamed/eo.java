package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Kotlin's CollectionsKt under its renamed name: a1 toList, b1 toMutableList, R0 plus,
 * D0 and d1 toSet, C0 contains.
 */
public final class eo {
    private eo() {
    }

    public static List a1(Iterable items) {
        return Collections.unmodifiableList(b1(items));
    }

    public static ArrayList b1(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList R0(Collection items, Object element) {
        ArrayList list = new ArrayList(items);
        list.add(element);
        return list;
    }

    public static Set D0(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static Set d1(Iterable items) {
        return D0(items);
    }

    public static boolean C0(Iterable items, Object element) {
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** The list without its first count elements. */
    public static java.util.List E0(java.util.List list, int count) {
        return new java.util.ArrayList(list.subList(Math.min(count, list.size()), list.size()));
    }

    /** The list's last element, or null when it is empty. */
    public static Object P0(java.util.List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The list's first element; an empty list throws. */
    public static Object H0(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The collection followed by the items. */
    public static java.util.List Q0(Collection first, Iterable items) {
        ArrayList list = new ArrayList(first);
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** sumOf over Float items (Kotlin's Iterable<Float>.sum()). */
    public static float V0(Iterable items) {
        float sum = 0.0f;
        for (Object item : items) {
            sum += ((Number) item).floatValue();
        }
        return sum;
    }
}
