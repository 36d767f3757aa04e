package unnamed;

import java.util.Arrays;

/** Stand-in for the media player's growable list of longs. */
public final class LongList {
    private long[] values;
    public int size;

    /**
     * Capacity is raised to at least one so add's doubling always grows.
     */
    public LongList(int capacity) {
        values = new long[Math.max(1, capacity)];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }

    public void addAll(long[] more) {
        for (long value : more) {
            add(value);
        }
    }
}
