/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's size unchanged. It places the child through a MultiCallback that also receives this
 * node, which holds zIndex.
 */
package unnamed;

public final class ZIndexModifier extends BaseModifierNode implements LayoutModifierNode {
    public float zIndex;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurer measurable, long constraints) {
        Measurable2 e = measurable.measure(constraints);
        return measureScope.layout(e.width, e.height, EmptyMap.INSTANCE, new MultiCallback(4, e, this));
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }
}
