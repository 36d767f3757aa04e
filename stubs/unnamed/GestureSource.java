package unnamed;

/** Stand-in for Compose UI's NestedScrollConnection: what a node consumes of a nested scroll. */
public interface GestureSource {
}
