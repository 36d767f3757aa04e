package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values kept by node id. */
public final class IndexedValues {
    public final Map values = new HashMap();

    public void setValue(int index, Object value) {
        values.put(index, value);
    }
}
