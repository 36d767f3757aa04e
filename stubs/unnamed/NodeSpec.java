package unnamed;

/** Stand-in for the source a node element (StateDelegate) hashes by and hands its node. */
public interface NodeSpec {
}
