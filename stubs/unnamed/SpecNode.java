package unnamed;

/** Stand-in for the node a source-keyed element (StateDelegate) creates: it keeps the source. */
public final class SpecNode extends BaseModifierNode {
    public final NodeSpec source;

    public SpecNode(NodeSpec source) {
        this.source = source;
    }
}
