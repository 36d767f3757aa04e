package unnamed;

import android.util.LruCache;

/** The demo's cache of loaded images, keyed by the StorageKey of their stored bytes. */
public final class LruCacheHolder {
    public final LruCache cache;

    public LruCacheHolder(int maxSize) {
        this.cache = new LruCache(maxSize);
    }
}
