package unnamed;

/** Iterates key/value pairs stored in alternating slots of a shared array. */
public final class PairIterator extends ArrayIterator {
    public final MapSource source;

    public PairIterator(MapSource source) {
        this.source = source;
    }

    @Override
    public final Object next() {
        // Each call consumes two slots: the key at index, the value at index plus one. The index
        // then advances by 2.
        int position = index;
        index = position + 2;
        Object key = buffer[position];
        Object value = buffer[position + 1];
        return new MapEntryView(source, key, value);
    }
}
