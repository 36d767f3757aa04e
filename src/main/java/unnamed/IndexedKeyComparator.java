/*
 * Orders integer positions into a list by whether the element at each position equals a fixed key.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedKeyComparator implements Comparator {
    public final List list;
    public final Object key;

    public IndexedKeyComparator(List list, Object key) {
        this.list = list;
        this.key = key;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {
        // Both arguments must be Numbers that are valid indexes into list, or the cast or get
        // throws.
        int indexArg1 = ((java.lang.Number) arg1).intValue();
        Object targetKey1 = this.list.get(indexArg1);
        Object targetKey = this.key;
        
        boolean isEqual1 = Intrinsics.areEqual(targetKey1, targetKey);
        
        int indexArg2 = ((java.lang.Number) arg2).intValue();
        Object targetKey2 = this.list.get(indexArg2);
        
        boolean isEqual2 = Intrinsics.areEqual(targetKey2, targetKey);
        
        // false sorts before true, so positions holding the key come after the others. With list
        // [a, k] and key k, compare(1, 0) is positive.
        int result = ComparisonsKt.compareValues(isEqual1, isEqual2);
        return result;
    }
}
