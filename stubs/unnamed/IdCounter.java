package unnamed;

/** The shared counter TimestampMapper2 takes sample ids from, under its lock. */
public final class IdCounter {
    public static final Object lock = new Object();
    public static long nextId;

    private IdCounter() {
    }
}
