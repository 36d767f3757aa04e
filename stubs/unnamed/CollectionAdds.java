package unnamed;

import java.util.Collection;

/** Stand-in for Kotlin's MutableCollection.addAll(Iterable) under the merged class name its callers use. */
public final class CollectionAdds {
    private CollectionAdds() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean addAll(Collection target, Iterable items) {
        if (items instanceof Collection) {
            return target.addAll((Collection) items);
        }
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
