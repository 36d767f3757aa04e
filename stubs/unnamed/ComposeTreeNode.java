package unnamed;

/**
 * Stand-in contract between the Compose runtime stand-in and the UI's nodes: the composer's
 * applier inserts, removes and moves the children of a node through it. A node that the
 * composition creates and that does not implement it takes no children.
 */
public interface ComposeTreeNode {
    /** Inserts child so that it stands at index among this node's children. */
    void insert(int index, ComposeTreeNode child);

    /** Removes count children starting at index. */
    void remove(int index, int count);

    /**
     * Moves count children starting at from so that they stand before the child that was at
     * index to before the move (as Compose's Applier.move).
     */
    void move(int from, int to, int count);
}
