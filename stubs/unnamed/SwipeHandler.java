package unnamed;

/** Stand-in for Compose UI's NestedScrollDispatcher: sends a node's scroll deltas up the nested scroll chain. */
public class SwipeHandler {
}
