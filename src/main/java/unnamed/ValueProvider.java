package unnamed;

public interface ValueProvider extends LifecycleComponent {
    /**
     * A lifecycle component that also yields a value on request.
     */
    Object provide();

    /** The traverse key (TraversableNode.traverseKey), which provide gives. */
    default Object traverseKey() {
        return provide();
    }
}
