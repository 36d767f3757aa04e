package unnamed;

/** Stand-in for Compose foundation's scroll dispatch as a mouse wheel reaches it: scrolls by a packed offset. */
public interface ScrollDispatcher {
    long dispatch(int source, long offset);
}
