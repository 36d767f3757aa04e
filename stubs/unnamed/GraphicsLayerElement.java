package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's BlockGraphicsLayerElement: the content drawn in a layer that block
 * configures (its AlphaTarget). The node measures the content at its own size and places it with
 * the layer block. The first commit's BlockGraphicsLayerModifier is the same node with the layer's
 * clip shape in its semantics; it compiles only with the rest of its group.
 */
public final class GraphicsLayerElement extends ModifierNodeElement implements SizeModifier {
    public final Function1 block;

    public GraphicsLayerElement(Function1 block) {
        this.block = block;
    }

    @Override
    public BaseModifierNode create() {
        Node node = new Node();
        node.block = block;
        return node;
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).block = block;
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

    static final class Node extends BaseModifierNode implements LayoutModifierNode {
        Function1 block;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints) {
            Measurable2 placeable = measurable.measure(constraints);
            Function1 layerBlock = block;
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placement -> {
                PlacementScope.placeWithLayer((PlacementScope) placement, placeable, 0, 0, layerBlock, 4);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
