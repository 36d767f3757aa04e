package unnamed;

/** Stand-in for the media player's condition variable: b waits until opened or the timeout. */
public final class ss {
    public final Object clock;
    private boolean open;

    public ss(Object clock) {
        this.clock = clock;
    }

    public synchronized void open() {
        open = true;
        notifyAll();
    }

    public synchronized boolean b(long timeoutMs) {
        // Reads the system wall clock and ignores clock, unlike the library, which times waits
        // with its Clock.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!open) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return open;
            }
        }
        return true;
    }
}
