package unnamed;

/** The accessibility node provider a holder hands its node lookups to. */
public final class NodeProviderBridge {
    public final TaggedHolder owner;

    public NodeProviderBridge(TaggedHolder owner) {
        this.owner = owner;
    }
}
