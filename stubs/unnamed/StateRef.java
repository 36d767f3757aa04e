package unnamed;

/** Stand-in for a state holding the range of items near the visible window. */
public interface StateRef {
    Object getValue();
}
