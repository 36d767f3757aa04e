package unnamed;

import java.util.Map;

/** A store's bucket for one key: the key, an index, its values and the map they are kept in. */
public class Bucket {
    public Object key;
    public int index;
    public ValueSet values;
    public Map map;

    public void add(Object value, int index, Object key, ValueSet values) {
        values.add(value);
    }
}
