package unnamed;

/** Finds the host (owner) of a layout node. */
public final class HostLocator {
    private HostLocator() {
    }

    public static NodeOwner find(ApplierNode node) {
        NodeOwner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
