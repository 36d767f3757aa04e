package unnamed;

/** A layout node's modifier nodes, from head (outermost) to tail (innermost, the TailNode sentinel). */
public final class NodeChain {
    public BaseModifierNode head;
    public BaseModifierNode tail;

    public NodeChain() {
        TailNode sentinel = new TailNode();
        head = sentinel;
        tail = sentinel;
    }
}
