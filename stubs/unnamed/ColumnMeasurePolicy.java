/*
 * Measures the children in one pass, as Compose's Row and Column do. Unweighted children are
 * measured first and weighted children share the space that is left. Each child is then placed by
 * the arrangement on the main axis and by an alignment on the cross axis. The rounding of weighted
 * shares differs from Compose.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Stand-in for Compose foundation's Row and Column measure policies: children laid one after the
 * other on the main axis by the arrangement (with its spacing), weighted children sharing what the
 * others leave, each placed on the cross axis by its own or the policy's alignment.
 */
public final class ColumnMeasurePolicy implements ColumnPolicy, RowPolicy, LayoutPolicy, RowLayoutPolicy, ColumnLayoutPolicy,
        Painter, BitmapPainter, VerticalPainter, dp, qn2 {
    public final boolean isRow;
    public final SpacedArrangement horizontalArrangement;
    public final SampleDecoder verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalAlignment verticalAlignment;

    private ColumnMeasurePolicy(boolean isRow, SpacedArrangement horizontalArrangement, SampleDecoder verticalArrangement,
            HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        this.isRow = isRow;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    public static ColumnMeasurePolicy column(SampleDecoder arrangement, HorizontalAlignment alignment) {
        return new ColumnMeasurePolicy(false, null, arrangement, alignment, null);
    }

    public static ColumnMeasurePolicy row(SpacedArrangement arrangement, VerticalAlignment alignment) {
        return new ColumnMeasurePolicy(true, arrangement, null, null, alignment);
    }

    private float spacing() {
        return isRow ? horizontalArrangement.getSpacing() : verticalArrangement.getSpacing();
    }

    private static ScalarValue dataOf(Object measurable) {
        Object data = ((Measurer) measurable).getParentData();
        return data instanceof ScalarValue ? (ScalarValue) data : null;
    }

    private long constraints(int mainMin, int mainMax, int crossMin, int crossMax) {
        return isRow ? Constraints.create(mainMin, mainMax, crossMin, crossMax)
                : Constraints.create(crossMin, crossMax, mainMin, mainMax);
    }

    private int main(Measurable2 p) {
        return isRow ? p.width : p.height;
    }

    private int cross(Measurable2 p) {
        return isRow ? p.height : p.width;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        int mainMin = isRow ? Constraints.minWidth(c) : Constraints.minHeight(c);
        int mainMax = isRow ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
        int crossMin = isRow ? Constraints.minHeight(c) : Constraints.minWidth(c);
        int crossMax = isRow ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
        int n = measurables.size();
        int gap = scope.roundToPx(spacing());
        Measurable2[] placeables = new Measurable2[n];
        int totalGaps = gap * Math.max(0, n - 1);
        float totalWeight = 0f;
        int weighted = 0;
        int fixedMain = 0;
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            ScalarValue data = dataOf(measurables.get(i));
            if (data != null && data.weight > 0f) {
                totalWeight += data.weight;
                weighted++;
                continue;
            }
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - fixedMain - gap * i);
            Measurable2 p = ((Measurer) measurables.get(i)).measure(constraints(0, remaining, 0, crossMax));
            placeables[i] = p;
            fixedMain += main(p);
            crossSize = Math.max(crossSize, cross(p));
        }
        int weightedMain = 0;
        if (weighted > 0) {
            int target = mainMax == Constraints.INFINITY ? mainMin : mainMax;
            int remaining = Math.max(0, target - fixedMain - totalGaps);
            int handed = 0;
            int handedCount = 0;
            for (int i = 0; i < n; i++) {
                ScalarValue data = dataOf(measurables.get(i));
                if (data == null || data.weight <= 0f) {
                    continue;
                }
                handedCount++;
                // The last weighted child takes whatever rounding leaves, whereas Compose hands
                // the leftover out one pixel at a time to the first weighted children. For 10 px
                // and three weights of 1, the shares here are 3, 3 and 4; Compose gives 4, 3 and
                // 3.
                int share = handedCount == weighted ? remaining - handed : Math.round(remaining * data.weight / totalWeight);
                handed += share;
                Measurable2 p = ((Measurer) measurables.get(i)).measure(constraints(data.fill ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                weightedMain += main(p);
                crossSize = Math.max(crossSize, cross(p));
            }
        }
        int used = fixedMain + weightedMain + totalGaps;
        int mainSize = weighted > 0 && mainMax != Constraints.INFINITY ? mainMax : Math.max(used, mainMin);
        mainSize = Math.min(mainSize, mainMax);
        int finalCross = Math.max(crossSize, crossMin);
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] positions = new int[n];
        if (isRow) {
            horizontalArrangement.arrange(scope, mainSize, sizes, scope.getLayoutDirection(), positions);
        } else {
            verticalArrangement.decodeFrame(mainSize, scope, sizes, positions);
        }
        int width = isRow ? mainSize : finalCross;
        int height = isRow ? finalCross : mainSize;
        LayoutDirection direction = scope.getLayoutDirection();
        return scope.layout(width, height, EmptyMap.INSTANCE, placementScope -> {
            for (int i = 0; i < n; i++) {
                Measurable2 p = placeables[i];
                ScalarValue data = dataOf(measurables.get(i));
                int crossPosition;
                if (data != null && data.colorUtil != null) {
                    crossPosition = data.colorUtil.N(finalCross, cross(p), direction, p, finalCross);
                } else if (isRow) {
                    crossPosition = verticalAlignment.align(p.height, finalCross);
                } else {
                    crossPosition = horizontalAlignment.align(p.width, finalCross, direction);
                }
                if (isRow) {
                    PlacementScope.place((PlacementScope) placementScope, p, positions[i], crossPosition);
                } else {
                    PlacementScope.place((PlacementScope) placementScope, p, crossPosition, positions[i]);
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy o = (ColumnMeasurePolicy) other;
        return isRow == o.isRow && java.util.Objects.equals(horizontalArrangement, o.horizontalArrangement)
                && java.util.Objects.equals(verticalArrangement, o.verticalArrangement)
                && java.util.Objects.equals(horizontalAlignment, o.horizontalAlignment)
                && java.util.Objects.equals(verticalAlignment, o.verticalAlignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(isRow, horizontalArrangement, verticalArrangement, horizontalAlignment, verticalAlignment);
    }
}
