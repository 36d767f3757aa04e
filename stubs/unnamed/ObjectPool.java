package unnamed;

import java.util.ArrayDeque;

/** Stand-in for a small pool of reusable objects, up to capacity of them kept. */
public final class ObjectPool {
    public final int capacity;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object acquire() {
        return items.poll();
    }

    public synchronized void release(Object item) {
        if (items.size() < capacity) {
            items.push(item);
        }
    }
}
