package unnamed;

/**
 * Stand-in for Compose foundation's pinnable item of a lazy list: how many pins it holds (count),
 * whether it left the composition (closed) and the pin it holds on its parent while pinned.
 */
public final class PinnedItem {
    public boolean closed;
    public int count;
    public FocusSession parentHandle;

    /** Releases the parent's pin once the item is closed or holds no pins. */
    public void refresh() {
        if ((closed || count == 0) && parentHandle != null) {
            parentHandle.release();
            parentHandle = null;
        }
    }
}
