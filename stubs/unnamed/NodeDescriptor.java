package unnamed;

/** Stand-in for Compose UI's SemanticsNode as accessibility reaches it: the layout node it describes. */
public final class NodeDescriptor {
    public final ApplierNode node;

    public NodeDescriptor(ApplierNode node) {
        this.node = node;
    }
}
