package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A map restored from its saved form, read-only. */
public final class ReadOnlyMap extends AbstractMap {
    private final Map map;

    public ReadOnlyMap(Map map) {
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(map).entrySet();
    }
}
