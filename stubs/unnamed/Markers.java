package unnamed;

/** Stand-in for the marker of an empty slot that a traversal records. */
public final class Markers {
    public static final Object EMPTY = new Object();

    private Markers() {
    }
}
