package unnamed;

/**
 * One timed wait of the product demo: how long it lasts (initial, in seconds) and how much of it
 * has passed (remaining). Time passes only while the demo runs; a cancelled wait ends its waiter.
 */
public final class ProgressEntry {
    public final double initial;
    public double remaining;
    public double lastClock;
    public boolean running;
    public boolean cancelled;

    public ProgressEntry(double initial, double clock, boolean running) {
        this.initial = initial;
        this.lastClock = clock;
        this.running = running;
    }

    /** Counts the time since the last call if the demo ran meanwhile, then notes whether it runs now. */
    public void advance(double clock, boolean running) {
        if (this.running) {
            remaining += Math.max(0.0, clock - lastClock);
        }
        lastClock = clock;
        this.running = running;
    }
}
