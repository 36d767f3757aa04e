/*
 * Measures every child with a copy of the constraints, but sizes the layout from the
 * intrinsicSizes list of SlotBounds rather than from the measured children. A vertical layout
 * takes the summed widths plus one spacing as its width and the tallest height as its height; a
 * horizontal one takes the widest width and the summed heights. The result is written into the
 * shared size object, clamped to the constraints and handed with the placeables to a
 * MeasuredLayout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MeasurePolicyImpl implements MeasurePolicy {
    public final SlotBounds size;
    public final boolean vertical;
    public final List intrinsicSizes;

    public MeasurePolicyImpl(SlotBounds size, boolean vertical, List intrinsicSizes) {
        this.size = size;
        this.vertical = vertical;
        this.intrinsicSizes = intrinsicSizes;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        ArrayList childPlaceables = new ArrayList<>(ComposeHelpersKt.sizeOrDefault(measurables));
        Iterator measurableIterator = measurables.iterator();

        while (measurableIterator.hasNext()) {
            childPlaceables.add(((Measurer) measurableIterator.next()).measure(Constraints.copy(constraints, 0, 0, 0, 0, 10)));
        }

        // Spacing is added once, not per gap, and only to the vertical width; it is also passed on
        // to MeasuredLayout.
        float spacing = scope.C(16.0F);
        float mainSize;
        if (vertical) {
            double mainSizeDouble = 0.0;
            Iterator sizeIterator = intrinsicSizes.iterator();

            while (sizeIterator.hasNext()) {
                // Summed in double: widths 40, 60 and 30 give 130, so with spacing 16 the width is
                // 146.
                mainSizeDouble += (double) ((SlotBounds) sizeIterator.next()).width;
            }

            mainSize = (float) mainSizeDouble + spacing;
        } else {
            Iterator sizeIterator = intrinsicSizes.iterator();
            if (!sizeIterator.hasNext()) {
                // An empty intrinsicSizes list fails through throwNoSuchElement; the null return
                // follows only if that call returns.
                ThrowingAdapter.throwNoSuchElement();
                return null;
            }

            mainSize = ((SlotBounds) sizeIterator.next()).width;

            while (sizeIterator.hasNext()) {
                // Widths 40, 60 and 30 give 60.
                mainSize = Math.max(mainSize, ((SlotBounds) sizeIterator.next()).width);
            }
        }
        // size is updated in place, so anything else holding it sees this measurement.
        this.size.width = mainSize;
        float crossSize;
        if (vertical) {
            Iterator sizeIterator = intrinsicSizes.iterator();
            if (!sizeIterator.hasNext()) {
                ThrowingAdapter.throwNoSuchElement();
                return null;
            }

            crossSize = ((SlotBounds) sizeIterator.next()).height;

            while (sizeIterator.hasNext()) {
                crossSize = Math.max(crossSize, ((SlotBounds) sizeIterator.next()).height);
            }
        } else {
            double crossSizeDouble = 0.0;
            for (Object element : intrinsicSizes) {
                crossSizeDouble += (double) ((SlotBounds) element).height;
            }

            crossSize = (float) crossSizeDouble;
        }

        this.size.height = crossSize;
        // Rounded to int and then clamped into the constraints, so 146.4 becomes 146 before
        // clamping.
        int width = Constraints.constrainWidth(AppUiUtils.roundFloatToInt(this.size.width), constraints);
        int height = Constraints.constrainHeight(AppUiUtils.roundFloatToInt(this.size.height), constraints);
        MeasuredLayout layout = new MeasuredLayout(childPlaceables, this.vertical, this.intrinsicSizes, spacing, this.size);
        return scope.q0(width, height, EmptyMap.INSTANCE, layout);
    }
}
