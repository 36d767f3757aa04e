package unnamed;

import kotlin.Unit;

/** A layout node property setter for the composer's updater: invoke(node, value). */
public final class LayoutNodeSetter extends ValueKey implements NodeSetter {
    public static final int MODIFIER = 0;
    public static final int MEASURE_POLICY = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;
    public static final int DENSITY = 4;
    public static final int LAYOUT_DIRECTION = 5;

    public final int property;

    public LayoutNodeSetter(int property) {
        super(-1);
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ApplierNode layoutNode = (ApplierNode) node;
        switch (property) {
            case MODIFIER:
                layoutNode.setModifier((ModifierChain) value);
                break;
            case MEASURE_POLICY:
                layoutNode.setMeasurePolicy((MeasurePolicy) value);
                break;
            case LOCALS:
                layoutNode.setLocals(value);
                break;
            case KEY_HASH:
                layoutNode.compositeKeyHash = ((Number) value).intValue();
                break;
            case DENSITY:
                layoutNode.setDensity((Density) value);
                break;
            default:
                layoutNode.setLayoutDirection((LayoutDirection) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
