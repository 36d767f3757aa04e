package unnamed;

/**
 * Stand-in for Compose UI's nested scroll element: joins a node to the nested scroll chain
 * through a connection and an optional dispatcher.
 */
public final class SwipeModifier implements ModifierChain {
    public final GestureSource connection;
    public final SwipeHandler dispatcher;

    public SwipeModifier(GestureSource connection, SwipeHandler dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }
}
