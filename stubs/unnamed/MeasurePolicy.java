package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's MeasurePolicy: measures a layout node's children and places them. The
 * intrinsic sizes default to measuring the children with the given side fixed.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        return IntrinsicMeasure.measure(this, scope, measurables, height, true, false);
    }

    default int maxIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        return IntrinsicMeasure.measure(this, scope, measurables, height, true, true);
    }

    default int minIntrinsicHeight(MeasureScope scope, List measurables, int width) {
        return IntrinsicMeasure.measure(this, scope, measurables, width, false, false);
    }

    default int maxIntrinsicHeight(MeasureScope scope, List measurables, int width) {
        return IntrinsicMeasure.measure(this, scope, measurables, width, false, true);
    }
}
