package unnamed;

/** Stand-in for Compose foundation's VerticalAlignElement (RowScope.align): where a row's child sits across the row. */
public final class VerticalAlignElement extends ModifierNodeElement {
    public final VerticalAlignment alignment;

    public VerticalAlignElement(VerticalAlignment alignment) {
        this.alignment = alignment;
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
        return other instanceof VerticalAlignElement && ((VerticalAlignElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    static final class Node extends BaseModifierNode implements ParentDataNode {
        VerticalAlignElement element;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            ScalarValue data = parentData instanceof ScalarValue ? (ScalarValue) parentData : new ScalarValue();
            data.colorUtil = new CrossAxisAlignment(null, element.alignment);
            return data;
        }
    }
}
