package unnamed;

/** A clip's trim as the trim page's button reads it: loaded (ready), an edit running (busy), its start and end in seconds. */
public final class ClipRange {
    public final boolean ready;
    public final boolean busy;
    public final double start;
    public final double end;

    public ClipRange(boolean ready, boolean busy, double start, double end) {
        this.ready = ready;
        this.busy = busy;
        this.start = start;
        this.end = end;
    }
}
