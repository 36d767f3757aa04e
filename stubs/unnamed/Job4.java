package unnamed;

/** Stand-in for a suspended caller that is resumed with a value (a cancellable continuation as its callers hold it). */
public interface Job4 extends TraversalNode {
    void resume(Object value);
}
