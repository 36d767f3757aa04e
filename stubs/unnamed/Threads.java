package unnamed;

/** Stand-in for the Compose runtime's current thread id helper. */
public final class Threads {
    private Threads() {
    }

    public static long currentId() {
        return Thread.currentThread().getId();
    }
}
