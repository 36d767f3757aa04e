package unnamed;

/**
 * A draw node whose drawing is a block given the layout's draw scope (as Compose UI's drawBehind
 * and drawWithContent nodes are). The draw pass runs it as it runs DrawModifier nodes, passing
 * itself; drawContent draws what lies under the node.
 */
public interface DrawBlock {
    void drawBlock(ContentDrawer scope);

    /** The draw scope as a draw block sees it: it is handed to the block, and draws the content under the node. */
    interface ContentDrawer {
        void drawContent();
    }
}
