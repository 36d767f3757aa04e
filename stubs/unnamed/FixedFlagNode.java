package unnamed;

/** Stand-in for Compose UI's modifier node as a node holder (FixedNodeHolder, Measurable) gives it out. */
public interface FixedFlagNode {
}
