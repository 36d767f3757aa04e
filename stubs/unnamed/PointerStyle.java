package unnamed;

/** Stand-in for Compose UI's PointerIcon: the pointer shape a view shows over a node. */
public interface PointerStyle {
}
