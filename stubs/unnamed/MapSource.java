package unnamed;

/** Stand-in for the persistent map builder's entry iterator under a renamed name: it writes an entry's new value to its map. */
public interface MapSource {
    void setValue(Object key, Object value);
}
