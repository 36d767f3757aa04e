package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's NodeCoordinator: one measuring step of a layout node. Each layout
 * modifier node has one, wrapping the next inner one; the innermost runs the node's measure policy
 * over its children. The other nodes in front of a layout modifier node (and those after the last)
 * draw, take pointers and give semantics in that step's bounds. A step is both the measurable its
 * outer step measures and the placeable it places; position is relative to that outer step (the
 * outermost step's to the parent's innermost one).
 */
public final class LayoutInfo extends Measurable2 implements Measurer, MeasureScope {
    public final ApplierNode layoutNode;
    public final BaseModifierNode layoutModifier;
    public final List<BaseModifierNode> nodes = new ArrayList<>();
    public LayoutInfo wrapped;
    public LayoutInfo wrappedBy;
    public MeasureResult result;
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    public boolean hasLayerState;
    public Alignment2 layerShape;
    public boolean layerClip;
    public boolean placed;

    LayoutInfo(ApplierNode layoutNode, BaseModifierNode layoutModifier) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
    }

    @Override
    public float getDensity() {
        return layoutNode.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    public long getSize() {
        return measuredSize;
    }

    @Override
    public Measurable2 measure(long constraints) {
        setMeasurementConstraints(constraints);
        MeasureResult measured;
        if (layoutModifier instanceof LayoutModifierNode) {
            measured = ((LayoutModifierNode) layoutModifier).measure(this, wrapped, constraints);
        } else {
            measured = layoutNode.policy().measure(this, layoutNode.childMeasurables(), constraints);
        }
        result = measured;
        setMeasuredSize((long) measured.getWidth() << 32 | (measured.getHeight() & 0xFFFFFFFFL));
        return this;
    }

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
        if (this == layoutNode.outer) {
            layoutNode.zIndex = zIndex;
        }
        if (result != null) {
            result.placeChildren();
        }
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData();
    }

    @Override
    public int alignmentPosition(AlignmentKey line) {
        if (result == null) {
            return Integer.MIN_VALUE;
        }
        Object value = result.getAlignmentLines().get(line);
        return value instanceof Integer ? (Integer) value : Integer.MIN_VALUE;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return intrinsic(height, true, false);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsic(height, true, true);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return intrinsic(width, false, false);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsic(width, false, true);
    }

    private int intrinsic(int otherSide, boolean width, boolean max) {
        if (layoutModifier instanceof LayoutModifierNode) {
            LayoutModifierNode node = (LayoutModifierNode) layoutModifier;
            MeasurePolicy asPolicy = (scope, measurables, constraints) -> node.measure(scope, (Measurer) measurables.get(0), constraints);
            List only = new ArrayList(1);
            only.add(wrapped);
            return IntrinsicMeasure.measure(asPolicy, this, only, otherSide, width, max);
        }
        MeasurePolicy policy = layoutNode.policy();
        List children = layoutNode.childMeasurables();
        if (width) {
            return max ? policy.maxIntrinsicWidth(this, children, otherSide) : policy.minIntrinsicWidth(this, children, otherSide);
        }
        return max ? policy.maxIntrinsicHeight(this, children, otherSide) : policy.minIntrinsicHeight(this, children, otherSide);
    }

    public int x() {
        return (int) (position >> 32);
    }

    public int y() {
        return (int) position;
    }

    /** Collects, outermost first, the pointer input nodes whose bounds hold the point (in the outer step's space). */
    void hitTest(float x, float y, List<HitNode> hits) {
        if (!placed) {
            return;
        }
        float localX = x - x();
        float localY = y - y();
        boolean inside = localX >= 0 && localY >= 0 && localX < width && localY < height;
        if (inside) {
            for (BaseModifierNode node : nodes) {
                if (node instanceof PointerInputNode) {
                    hits.add(new HitNode((PointerInputNode) node, this));
                }
            }
        }
        if (wrapped != null) {
            wrapped.hitTest(localX, localY, hits);
        } else {
            layoutNode.hitTestChildren(localX, localY, hits);
        }
    }

    /** This step's offset from the host's origin. */
    public long positionInRoot() {
        long x = 0;
        long y = 0;
        for (LayoutInfo step = this; step != null; step = step.outerStep()) {
            x += step.x();
            y += step.y();
        }
        return x << 32 | (y & 0xFFFFFFFFL);
    }

    LayoutInfo outerStep() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        ApplierNode parent = layoutNode.parent;
        return parent == null ? null : parent.inner;
    }

    /** A node that a hit landed on, with the step it sits in. */
    public static final class HitNode {
        public final PointerInputNode node;
        public final LayoutInfo step;

        HitNode(PointerInputNode node, LayoutInfo step) {
            this.node = node;
            this.step = step;
        }
    }

    /** Redraws this coordinator's layer, which is its layout node's drawing. */
    public void invalidateLayer() {
        layoutNode.invalidateDraw();
    }
}
