/*
 * Empties a shared LRU bitmap cache when the system reports memory pressure. The static block
 * sizes the cache to the smaller of 28 MiB and one eighth of the heap limit, never below 1, and
 * each eviction holds the cache's monitor.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.LruCache;

public final class BitmapCacheTrimmer implements ComponentCallbacks2 {

    public static final BitmapCacheTrimmer INSTANCE = new BitmapCacheTrimmer();

    public static final LruCacheHolder bitmapCache;
    public static boolean inited;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Configuration changes need no action; the argument is only null-checked.
        configuration.getClass();
    }

    @Override
    public final void onLowMemory() {
        LruCacheHolder cacheHolder = bitmapCache;
        synchronized (cacheHolder.cache) {
            LruCache cache = cacheHolder.cache;
            cache.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Trim levels below 10 (TRIM_MEMORY_RUNNING_LOW) are ignored; any higher level evicts
        // every entry.
        if (level < 10) return;

        LruCacheHolder cacheHolder = bitmapCache;
        synchronized (cacheHolder.cache) {
            LruCache cache = cacheHolder.cache;
            cache.evictAll();
        }
    }

    static {
        Runtime runtime = Runtime.getRuntime();
        long max = runtime.maxMemory();
        int cap = 28 * 1024 * 1024;
        long maxSize = (long) cap;
        // For example, a 128 MiB heap limit gives 16 MiB, while a 512 MiB limit is capped at 28
        // MiB.
        long size = Math.min(maxSize, max / 8L);
        int jsize = (int) size;
        int wsize = jsize < 1 ? 1 : jsize;
        bitmapCache = new LruCacheHolder(wsize, 5);
    }

}
