package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Compose UI's layout modifier (Modifier.layout): its block measures and places the content. */
public final class LayoutElement extends ModifierNodeElement {
    public final Function3 measure;

    public LayoutElement(Function3 measure) {
        this.measure = measure;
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
        return other instanceof LayoutElement && ((LayoutElement) other).measure == measure;
    }

    @Override
    public int hashCode() {
        return measure.hashCode();
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode {
        LayoutElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints) {
            return (MeasureResult) element.measure.invoke(scope, measurable, new PackedConstraints(constraints));
        }
    }
}
