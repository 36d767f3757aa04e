package unnamed;

/**
 * Stand-in for Compose foundation's interval content as a key map reads it: the intervals (data),
 * the item count (index), and the keys of a window of items from its first index.
 */
public final class ChunkedList {
    public Object data;
    public Object values;
    public int index;
}
