package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for Kotlin's EmptyList under its renamed name: the shared empty read-only list. */
public final class Empty extends AbstractList implements RandomAccess {
    public static final Empty INSTANCE = new Empty();
    /** The same empty list under the other name its callers read. */
    public static final Empty list = INSTANCE;

    private Empty() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
