/*
 * A modifier element that creates an AlignedLayoutNode carrying an axis and a block, and copies
 * both into an existing node on update. Equality and hashing use only the axis and the key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class KeyedBlockElement extends ModifierNodeElement {

    public final LayoutAxis origin;
    public final Function2 block;
    public final Object key;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KeyedBlockElement that = (KeyedBlockElement) o;
        LayoutAxis key = this.origin;
        // The axis is compared by identity and the key with equals; block takes no part, so
        // elements that differ only in block are equal.
        return key == that.origin && this.key.equals(that.key);
    }

    @Override
    public final BaseModifierNode create() {
        AlignedLayoutNode node = new AlignedLayoutNode();
        node.orientation = origin;
        node.content = block;
        return node;
    }

    public KeyedBlockElement(LayoutAxis origin, Function2 bagNode, Object key) {
        super();
        this.origin = origin;
        this.block = bagNode;
        this.key = key;
    }

    @Override
    public final void update(BaseModifierNode h) {
        AlignedLayoutNode node = (AlignedLayoutNode) h;
        // Overwrites both node fields, so the node always carries this element's current axis and
        // block.
        node.orientation = origin;
        node.content = this.block;
    }

    @Override
    public final int hashCode() {
        int hash = origin.hashCode();
        // Folds a constant false into the axis hash, then adds the key hash, matching the fields
        // equals compares.
        int resHash = ComposeUtils.hashBoolean(31 * hash, 31, false);
        return key.hashCode() + resHash;
    }

}
