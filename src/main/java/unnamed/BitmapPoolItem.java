/*
 * A pool entry for a bitmap: reset clears the bitmap and the inherited reference count, access
 * time and in-use flag, and recycle returns the entry to the owning decoder's pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolItem extends PoolItem {
    public Bitmap bitmap;
    public final BitmapImageDecoder pool;

    public BitmapPoolItem(BitmapImageDecoder pool) {
        super();

        this.pool = pool;
    }

    @Override
    public final void reset() {
        bitmap = null;
        refCount = 0;
        lastAccessNanos = 0L;
        inUse = false;
    }

    @Override
    public final void recycle() {
        pool.release(this);
    }
}
