package unnamed;

/** The node that runs a layout modifier element (Compose UI's BackwardsCompatNode for LayoutModifier). */
final class CompatLayoutNode extends BaseModifierNode implements LayoutModifierNode {
    MeasuringModifier element;

    CompatLayoutNode(MeasuringModifier element) {
        this.element = element;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints) {
        return element.measure(scope, measurable, constraints);
    }
}
