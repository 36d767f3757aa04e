package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's saveable registry providers map: lists of value providers by key; take removes. */
public final class KeyedListStore extends HashMap<Object, Object> {
    public Object take(Object key) {
        return remove(key);
    }
}
