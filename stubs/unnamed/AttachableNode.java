package unnamed;

/** A node that is attached (D) or not. */
public interface AttachableNode {
    boolean D();
}
