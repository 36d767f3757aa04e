package unnamed;

/** How many users a tracked handler has. */
public final class RefCounter {
    public int count;
}
