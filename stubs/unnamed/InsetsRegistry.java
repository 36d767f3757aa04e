package unnamed;

import java.util.WeakHashMap;

/** Stand-in for Compose foundation's per-view window insets registry. */
public final class InsetsRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private InsetsRegistry() {
    }
}
