package unnamed;

/** Stand-in for the scope a traversal visitor is started and asked for handlers with. */
public interface TraversalNode {
}
