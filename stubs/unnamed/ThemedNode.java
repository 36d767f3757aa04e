package unnamed;

/** Stand-in for Compose material's ripple node: the colour it was given (ColorProducer), read against the node's composition locals. */
public class ThemedNode extends BaseModifierNode {
    public ColorSource colorSource;
}
