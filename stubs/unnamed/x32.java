package unnamed;

import android.util.LruCache;

/** Stand-in for an image memory cache under its renamed name: a maps request keys to loaded images. */
public final class x32 {
    public final LruCache a;

    public x32(int size) {
        this.a = new LruCache(size);
    }
}
