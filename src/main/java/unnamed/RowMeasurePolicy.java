/*
 * Measures every child against a copy of the incoming constraints, then places the children in a
 * row. The first child starts at spacing times density. Each following x is the previous x plus
 * that item's width from items plus 24 dp, and the 24 dp is added only when another child follows.
 * The final running x is rounded and constrained to become the height, while the width takes the
 * maximum width. The placeables and their x positions are handed to an ActionFunction2 placement.
 */
package unnamed;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy {
    public final float spacing;
    public final Density density;
    public final List items;

    public RowMeasurePolicy(float spacing, Density density, List items) {
        this.spacing = spacing;
        this.density = density;
        this.items = items;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, List measurables, long constraints) {
        MeasureScope $this$measure = measure;
        List placeables = new ArrayList(Collections2.sizeOrDefault(measurables));
        for (Object item : measurables) {
            Measurer it = (Measurer) item;
            placeables.add(it.measure(Constraints.copy(constraints, 0, 0, 0, 0, 11)));
        }
        // Example with density 2, spacing 8 and item widths 100 and 50: the positions are 16 and
        // 16 + 100 + 48 = 164, and the final x is 164 + 50 = 214.
        float x = this.spacing * this.density.getDensity();
        pn0 indices = Collections2.getIndices(placeables);
        List xPositions = new ArrayList(Collections2.sizeOrDefault(indices));
        Iterator iterator = indices.iterator();
        while (true) {
            IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
            if (!indexIterator.hasMore) {
                break;
            }
            // items is read by placeable index, so it must hold at least as many entries as there
            // are measurables.
            int i = indexIterator.nextInt();
            // items after the last one get no trailing 24dp gap
            float end = ((SlotBounds) this.items.get(i)).width + (i < placeables.size() - 1 ? this.density.getDensity() * 24.0F : 0.0F) + x;
            xPositions.add(Float.valueOf(x));
            x = end;
        }

        int width = Constraints.maxWidth(constraints);
        int height = Constraints.constrainHeight(AppUiUtils.roundFloatToInt(x), constraints);
        ActionFunction2 placement = new ActionFunction2(13, placeables, xPositions);
        return $this$measure.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
