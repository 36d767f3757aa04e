package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement: a Row or Column child's weight and fill. */
public final class WeightModifier extends ModifierNodeElement implements SizeModifier, FillModifier, WidthModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        // Compose's Modifier.weight requires weight > 0, which also rejects NaN, and caps infinity
        // at Float.MAX_VALUE; this check lets NaN and infinity through unchanged.
        if (weight <= 0f) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public BaseModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    static final class Node extends BaseModifierNode implements ParentDataNode {
        WeightModifier element;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            ScalarValue data = parentData instanceof ScalarValue ? (ScalarValue) parentData : new ScalarValue();
            data.weight = element.weight;
            data.fill = element.fill;
            return data;
        }
    }
}
