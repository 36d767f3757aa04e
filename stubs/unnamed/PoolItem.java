package unnamed;

/**
 * Stand-in for the media player's pooled decoder output: reset empties it and recycle returns it to
 * its pool; refCount, lastAccessNanos and inUse are the pool's bookkeeping.
 */
public abstract class PoolItem extends OutputBuffer {
    public int refCount;
    public long lastAccessNanos;
    public boolean inUse;

    public void reset() {
        refCount = 0;
        lastAccessNanos = 0L;
        inUse = false;
    }

    public abstract void recycle();

    @Override
    public final void clear() {
        super.clear();
        reset();
    }

    @Override
    public final void release() {
        recycle();
    }
}
