package unnamed;

/** What a node's rect listener is told when the node leaves its owner. */
public interface DetachEvent {
}
