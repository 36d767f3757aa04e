/*
 * Describes a modifier that carries one zIndex value. create builds a ZIndexModifier holding that
 * value, and update copies it into an existing node. Equality and hashing use only the float, so
 * elements with the same value compare equal.
 */
package unnamed;

public final class ZIndexModifierElement extends ModifierNodeElement {
    public final float zIndex;
    
    public ZIndexModifierElement(final float zIndex) {
        this.zIndex = zIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZIndexModifierElement)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.zIndex, ((ZIndexModifierElement)o).zIndex) == 0;
    }
    
    @Override
    public final BaseModifierNode create() {
        final ZIndexModifier zIndexModifier = new ZIndexModifier();
        zIndexModifier.zIndex = this.zIndex;
        return zIndexModifier;
    }
    
    @Override
    public final void update(final BaseModifierNode baseModifierNode) {
        ((ZIndexModifier)baseModifierNode).zIndex = this.zIndex;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.zIndex);
    }
    
    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=" + this.zIndex + ")";
    }
}
