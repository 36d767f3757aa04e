package unnamed;

/**
 * Always reports the thread fixed at construction.
 */
public final class ThreadHolder extends ThreadBoundLoop {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
