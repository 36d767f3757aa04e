package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for Compose UI's suspending pointer input element: its keys and block. The block is
 * restarted when a key changes (PointerInputBlockNode runs it over the node's pointer events).
 */
public final class PointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler block;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler block) {
        this.key1 = key1;
        this.key2 = key2;
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) other).key1, key1)
                && java.util.Objects.equals(((PointerInputElement) other).key2, key2) && ((PointerInputElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key1, key2, block);
    }

    @Override
    public BaseModifierNode create() {
        return new PointerInputBlockNode(this);
    }

    @Override
    public void update(BaseModifierNode node) {
        ((PointerInputBlockNode) node).restart(this);
    }
}
