package unnamed;

/** Stand-in for an item that a list builder collects. */
public interface Item {
}
