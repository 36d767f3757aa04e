package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's BlockGraphicsLayerElement: the content drawn in a layer that block configures. */
public final class GraphicsLayerElement extends ModifierNodeElement implements SizeModifier {
    public final Function1 block;

    public GraphicsLayerElement(Function1 block) {
        this.block = block;
    }

    @Override
    public BaseModifierNode create() {
        return new BlockGraphicsLayerModifier(block);
    }

    @Override
    public void update(BaseModifierNode node) {
        ((BlockGraphicsLayerModifier) node).block = block;
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasure();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerElement && ((GraphicsLayerElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
