package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose UI's SemanticsConfiguration, which is also the receiver that semantics
 * properties are set on: values maps each key to its value. checked and needsMeasure are the
 * callers' other names for merging descendants, needsLayout for clearing them.
 */
public final class SemanticsConfig implements DrawTarget {
    public final LinkedHashMap values = new LinkedHashMap();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;
    public boolean checked;
    public boolean needsMeasure;
    public boolean needsLayout;

    public boolean mergesDescendants() {
        return isMergingSemanticsOfDescendants || checked || needsMeasure;
    }

    public boolean clearsSemantics() {
        return isClearingSemantics || needsLayout;
    }

    @Override
    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public Object get(SemanticsKey key) {
        return values.get(key);
    }

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }

    /** Adds other's values under this one's, merging each key by its policy. */
    public void mergeChild(SemanticsConfig other) {
        for (Object o : other.values.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            SemanticsKey key = (SemanticsKey) e.getKey();
            values.put(key, key.merge(values.get(key), e.getValue()));
        }
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + values;
    }
}
