package unnamed;

import java.util.Map;

/** Stand-in for a composition local's default: a store of values by key over the map it is given. */
public final class MapStore {
    public final Map map;

    public MapStore(Map map) {
        this.map = map;
    }
}
