package unnamed;

/**
 * Stand-in for Compose UI's ModifierNodeElement: the element that creates its node and updates a
 * kept one. The callers' subclasses name the pair create/update, createNode/updateNode or
 * getNode/setNode, createState/restoreState or getKey/setKey; the chain calls whichever one the element overrides.
 */
public abstract class ModifierNodeElement implements ModifierChain {
    public BaseModifierNode create() {
        return null;
    }

    public BaseModifierNode createNode() {
        return null;
    }

    public BaseModifierNode getNode() {
        return null;
    }

    public BaseModifierNode createState() {
        return null;
    }

    public BaseModifierNode getKey() {
        return null;
    }

    public void update(BaseModifierNode node) {
    }

    public void setKey(KeyNode node) {
    }

    public void restoreState(BaseModifierNode node) {
    }

    public void updateNode(BaseModifierNode node) {
    }

    public void setNode(BaseModifierNode node) {
    }

    /** Creates this element's node. */
    public final BaseModifierNode newNode() {
        BaseModifierNode made = create();
        if (made == null) {
            made = createNode();
        }
        if (made == null) {
            made = getNode();
        }
        if (made == null) {
            made = createState();
        }
        if (made == null) {
            made = getKey();
        }
        return made;
    }

    /** Updates a node this element's class created. */
    public final void updateKept(BaseModifierNode kept) {
        update(kept);
        updateNode(kept);
        setNode(kept);
        restoreState(kept);
        if (kept instanceof KeyNode) {
            setKey((KeyNode) kept);
        }
    }
}
