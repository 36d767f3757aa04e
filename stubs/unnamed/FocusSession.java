package unnamed;

/** Stand-in for Compose's pinned handle of a focused node's container: acquired while focused, released after. */
public interface FocusSession {
    void acquire();

    void release();
}
