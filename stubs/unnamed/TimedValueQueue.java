package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player's timed value queue: values added with a timestamp; pollFloor
 * takes the latest value at or before a time, and drops it and all older ones.
 */
public final class TimedValueQueue {
    private final List<Long> timestamps = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public TimedValueQueue(int initialCapacity, byte unused) {
    }

    public synchronized void add(long timestamp, Object value) {
        if (!timestamps.isEmpty() && timestamp <= timestamps.get(timestamps.size() - 1)) {
            timestamps.clear();
            values.clear();
        }
        timestamps.add(timestamp);
        values.add(value);
    }

    public synchronized Object pollFloor(long timestamp) {
        Object floor = null;
        while (!timestamps.isEmpty() && timestamps.get(0) <= timestamp) {
            timestamps.remove(0);
            floor = values.remove(0);
        }
        return floor;
    }
}
