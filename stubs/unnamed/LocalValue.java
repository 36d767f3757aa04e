package unnamed;

/** Stand-in for Compose's ValueHolder: a composition local's stored value, read against the local map. */
public interface LocalValue {
    Object read(LocalMap locals);
}
