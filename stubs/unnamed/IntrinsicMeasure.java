package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Intrinsic sizes through a measure policy, as Compose UI's default: the children stand in as
 * placeables of their own intrinsic size, and the policy's measure of them gives the answer.
 */
final class IntrinsicMeasure implements Measurer {
    private final Measurer child;
    private final boolean width;
    private final boolean max;

    private IntrinsicMeasure(Measurer child, boolean width, boolean max) {
        this.child = child;
        this.width = width;
        this.max = max;
    }

    static int measure(MeasurePolicy policy, MeasureScope scope, List measurables, int otherSide, boolean width, boolean max) {
        List wrapped = new ArrayList(measurables.size());
        for (Object m : measurables) {
            wrapped.add(new IntrinsicMeasure((Measurer) m, width, max));
        }
        long constraints = width ? Constraints.create(0, Constraints.INFINITY, 0, otherSide)
                : Constraints.create(0, otherSide, 0, Constraints.INFINITY);
        MeasureResult result = policy.measure(scope, wrapped, constraints);
        return width ? result.getWidth() : result.getHeight();
    }

    @Override
    public Measurable2 measure(long constraints) {
        int w;
        int h;
        if (width) {
            int maxHeight = Constraints.maxHeight(constraints);
            w = max ? child.maxIntrinsicWidth(maxHeight) : child.minIntrinsicWidth(maxHeight);
            h = Constraints.hasBoundedHeight(constraints) ? maxHeight : 32767;
        } else {
            int maxWidth = Constraints.maxWidth(constraints);
            h = max ? child.maxIntrinsicHeight(maxWidth) : child.minIntrinsicHeight(maxWidth);
            w = Constraints.hasBoundedWidth(constraints) ? maxWidth : 32767;
        }
        Measurable2 placeable = new Measurable2() {
            @Override
            public void placeAt(long position, float zIndex, Function1 layerBlock) {
            }
        };
        placeable.setMeasuredSize((long) w << 32 | (h & 0xFFFFFFFFL));
        return placeable;
    }

    @Override
    public Object getParentData() {
        return child.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return child.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return child.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return child.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return child.maxIntrinsicHeight(width);
    }
}
