package unnamed;

import java.util.Iterator;

/**
 * Stand-in for the persistent map's trie-node iterator (in Compose's copy of the immutable
 * collections) under a renamed name: it walks buffer from index up to dataSize; subclasses read
 * the slots at index in next().
 */
public abstract class ArrayIterator implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < dataSize;
    }
}
