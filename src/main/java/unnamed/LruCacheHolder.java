package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The app's cache of loaded images (the demo's, keyed by the StorageKey of their stored bytes),
 * which BitmapCacheTrimmer makes once for the process and empties when memory runs low. Kind 5
 * measures its bitmaps by their bytes, so maxSize is a byte budget.
 */
public final class LruCacheHolder {
    public final LruCache cache;

    public LruCacheHolder(int maxSize, int kind) {
        this.cache = new LruCache(maxSize) {
            @Override
            protected int sizeOf(Object key, Object value) {
                return kind == 5 && value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1;
            }
        };
    }
}
