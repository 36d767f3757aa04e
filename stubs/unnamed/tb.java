package unnamed;

import java.util.AbstractList;

/** Stand-in for Kotlin's ArrayAsCollection under its renamed name: an array seen as a list to copy. */
public final class tb extends AbstractList {
    private final Object[] values;

    public tb(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
