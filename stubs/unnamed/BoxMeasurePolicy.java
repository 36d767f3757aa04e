package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Stand-in for Compose foundation's Box measure policy: children stacked, each placed by its own
 * alignment or the Box's; a matchParentSize child takes the size of the others.
 */
public final class BoxMeasurePolicy implements BoxPolicy, LayoutPolicy, BoxLayoutPolicy {
    public final TimeCombiner alignment;
    public final boolean propagateMinConstraints;
    /** The alignment under the name a box's placement lambda (LayoutLambda) reads it. */
    public final TimeCombiner combiner;

    public BoxMeasurePolicy(TimeCombiner alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.combiner = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    private static BoxChildData dataOf(Object measurable) {
        Object data = ((Measurer) measurable).getParentData();
        return data instanceof BoxChildData ? (BoxChildData) data : null;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        int n = measurables.size();
        long childConstraints = propagateMinConstraints ? c : Constraints.copy(c, 0, 0, 0, 0, 10);
        Measurable2[] placeables = new Measurable2[n];
        int width = Constraints.minWidth(c);
        int height = Constraints.minHeight(c);
        boolean anyMatch = false;
        for (int i = 0; i < n; i++) {
            BoxChildData data = dataOf(measurables.get(i));
            if (data != null && data.matchParentSize) {
                anyMatch = true;
                continue;
            }
            Measurable2 p = ((Measurer) measurables.get(i)).measure(childConstraints);
            placeables[i] = p;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        if (anyMatch) {
            int w = width == Constraints.INFINITY ? 0 : width;
            int h = height == Constraints.INFINITY ? 0 : height;
            for (int i = 0; i < n; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((Measurer) measurables.get(i)).measure(Constraints.fixed(w, h));
                }
            }
        }
        int boxWidth = width;
        int boxHeight = height;
        LayoutDirection direction = scope.getLayoutDirection();
        return scope.layout(boxWidth, boxHeight, EmptyMap.INSTANCE, placementScope -> {
            for (int i = 0; i < n; i++) {
                Measurable2 p = placeables[i];
                BoxChildData data = dataOf(measurables.get(i));
                TimeCombiner align = data != null && data.alignment != null ? data.alignment : alignment;
                long position = align.combine((long) p.width << 32 | (p.height & 0xFFFFFFFFL),
                        (long) boxWidth << 32 | (boxHeight & 0xFFFFFFFFL), direction);
                PlacementScope.place((PlacementScope) placementScope, p, (int) (position >> 32), (int) position);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
