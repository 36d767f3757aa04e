package unnamed;

import java.util.HashMap;

/** The list screens' icons by entry id. */
public final class ImageCache {
    private final HashMap<Object, IconSource> icons = new HashMap<>();

    public IconSource get(Object id) {
        return icons.get(id);
    }

    public void put(Object id, IconSource icon) {
        icons.put(id, icon);
    }
}
