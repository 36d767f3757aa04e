package unnamed;

import java.util.List;

/** Items shown from a start time for a duration (milliseconds). */
public final class ItemRange {
    public final long startMs;
    public final long durationMs;
    public final List items;

    public ItemRange(long startMs, long durationMs, List items) {
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.items = items;
    }
}
