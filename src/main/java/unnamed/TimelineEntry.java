package unnamed;

/** An entry on a timeline: its id and the offset (in time units) at which it starts. */
public final class TimelineEntry {
    public final String id;
    public final double offset;

    public TimelineEntry(String id, double offset) {
        this.id = id;
        this.offset = offset;
    }
}
