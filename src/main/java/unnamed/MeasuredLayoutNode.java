/*
 * Modifier node that delegates its drawing to a CachedDrawNode, built once in the constructor
 * around a new DrawCacheState and a NodeCallback bound to this node. For semantics, it sets
 * endAnchor as the shape and neither clears nor merges its descendants' semantics. scale and
 * startAnchor are stored here for later use.
 */
package unnamed;

public final class MeasuredLayoutNode extends BaseModifierNode implements SemanticsSource {

    public BorderCache cache;
    public float scale;
    public ValueConsumer startAnchor;
    public Alignment2 endAnchor;
    public final CachedDrawNode delegatedNode;

    public MeasuredLayoutNode(float scale, ValueConsumer startAnchor, Alignment2 endAnchor) {
        this.scale = scale;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        NodeCallback measureFunction = new NodeCallback(11, this);
        DrawCacheState layoutNode = new DrawCacheState();
        delegatedNode = new CachedDrawNode(layoutNode, measureFunction);
        delegate(delegatedNode);
    }

    @Override
    public final void applySemantics(SemanticsConfig intrinsicMeasurables) {
        DrawHelper.setShape(intrinsicMeasurables, endAnchor);
    }
    @Override
    public final boolean clearsDescendants() {
        return false;
    }
    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}
