package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation's WrapContentElement: the content at its own size on the axis
 * (unbounded lets it exceed the incoming maximum), placed in the incoming space by the alignment.
 */
public final class WrapContentElement extends ModifierNodeElement implements SizeModifier {
    public final LayoutAxis direction;
    public final boolean unbounded;
    public final TimeCombiner alignment;

    public WrapContentElement(LayoutAxis direction, boolean unbounded, TimeCombiner alignment) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignment = alignment;
    }

    @Override
    public BaseModifierNode create() {
        AlignedLayoutNode node = new AlignedLayoutNode();
        update(node);
        return node;
    }

    /**
     * Unlike Compose's WrapContentElement, update never hands unbounded to the node, so unbounded
     * counts only in equals and hashCode.
     */
    @Override
    public void update(BaseModifierNode node) {
        AlignedLayoutNode aligned = (AlignedLayoutNode) node;
        aligned.orientation = direction;
        TimeCombiner align = alignment;
        aligned.content = (Function2) (space, layoutDirection) -> align.combine(0L, (Long) space, (LayoutDirection) layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapContentElement && ((WrapContentElement) other).direction == direction
                && ((WrapContentElement) other).unbounded == unbounded && ((WrapContentElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return (direction.hashCode() * 31 + Boolean.hashCode(unbounded)) * 31 + alignment.hashCode();
    }
}
