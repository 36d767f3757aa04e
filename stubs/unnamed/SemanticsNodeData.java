package unnamed;

/** Stand-in for Compose UI's SemanticsNode: a node's id and its semantics configuration. */
public final class SemanticsNodeData {
    public final int id;
    public final SemanticsConfig config;

    public SemanticsNodeData(int id, SemanticsConfig config) {
        this.id = id;
        this.config = config;
    }
}
