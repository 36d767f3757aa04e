/*
 * Lays out its single child at the child's measured size and, when asked for semantics, works out
 * a graphics layer's clip and shape. If the coordinator already has layer state, the shape and
 * clip come from it. Otherwise the stored block runs against a shared scope object to compute
 * them. A shape is added to the semantics only when the layer clips.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends BaseModifierNode implements LayoutModifierNode, SemanticsSource {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope density, Measurer measurer, long j) {
        Measurable2 e = measurer.measure(j);
        int i = e.width;
        int i2 = e.height;
        // Placement is handed to DispatchLambda with the measured child and this node, and no
        // alignment lines are reported.
        return density.layout(i, i2, EmptyMap.INSTANCE, new DispatchLambda(6, e, this));
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsConfig contentDrawScope) {
        Alignment2 nodeCoordinator;
        boolean z;
        LayoutInfo layoutInfo = ModifierNodes.requireCoordinator(this, 2);
        if (layoutInfo.hasLayerState) {
            nodeCoordinator = layoutInfo.layerShape;
            z = layoutInfo.layerClip;
        } else {
            // One scope object is kept in AppUiUtils.handler and reused across calls, so it is
            // reset before each use to clear what an earlier block set.
            AlphaTarget graphicsLayerScopeJvm2 = AppUiUtils.handler;
            if (graphicsLayerScopeJvm2 == null) {
                graphicsLayerScopeJvm2 = new AlphaTarget();
                AppUiUtils.handler = graphicsLayerScopeJvm2;
            } else {
                graphicsLayerScopeJvm2.reset();
            }
            graphicsLayerScopeJvm2.density = layoutInfo.layoutNode.density;
            graphicsLayerScopeJvm2.size = ComposeHelpers.toSize(layoutInfo.measuredSize);
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
            // Reads the block makes are not observed by the current snapshot, and the previous
            // snapshot and observer are restored on both the normal and the throwing path.
            Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            try {
                this.block.invoke(graphicsLayerScopeJvm2);
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
                nodeCoordinator = graphicsLayerScopeJvm2.shape;
                z = graphicsLayerScopeJvm2.clip;
            } catch (Throwable th) {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
                throw th;
            }
        }
        if (!z) {
            return;
        }
        SemanticsSetters.setShape(contentDrawScope, nodeCoordinator);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
