package unnamed;

/** Stand-in for Compose's MutableVector: a growable array with its item count. */
public final class NodeStack {
    public Object[] items;
    public int size;

    public NodeStack(Object[] items) {
        this.items = items;
    }

    public void push(Object item) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }
}
