/*
 * A modifier element tied to its owner's current node: equality is identity, the hash follows the
 * owner's node, and setKey only casts the given key.
 */
package unnamed;

public final class KeyedRef extends ModifierNodeElement {
    public final KeyedOwner owner;

    public KeyedRef(KeyedOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final KeyNode getKey() {
        return this.owner.node;
    }

    @Override
    public final void setKey(KeyNode key) {
        KeyedModifierNode keyedModifierNode = (KeyedModifierNode) key;
    }

    @Override
    public final int hashCode() {
        return this.owner.node.hashCode();
    }
}
