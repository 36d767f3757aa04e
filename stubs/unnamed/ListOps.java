package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Stand-in for Kotlin's collection functions under the merged class name their callers use. */
public final class ListOps {
    private ListOps() {
    }

    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** A new list of the elements in the comparator's order; the sort is stable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList sorted = new ArrayList();
        if (items instanceof Collection) {
            sorted.addAll((Collection) items);
        } else {
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                sorted.add(iterator.next());
            }
        }
        Collections.sort(sorted, comparator);
        return sorted;
    }

    /** Kotlin's toSet: the distinct elements in first-seen order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
