package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's Placeable: a measured child. width and height are the measured size
 * kept within the measurement constraints (index is the callers' other name for width);
 * apparentOffset (also offsetCorrection) centres the measured size in that box.
 */
public abstract class Measurable2 {
    public int width;
    public int height;
    public int index;
    public long measuredSize;
    public long measurementConstraints = Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY);
    public long apparentOffset;
    public long offsetCorrection;

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) measuredSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setMeasuredSize(long size) {
        measuredSize = size;
        recalculate();
    }

    public void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
        recalculate();
    }

    private void recalculate() {
        width = Constraints.constrainWidth(getMeasuredWidth(), measurementConstraints);
        height = Constraints.constrainHeight(getMeasuredHeight(), measurementConstraints);
        index = width;
        apparentOffset = (long) ((width - getMeasuredWidth()) / 2) << 32 | (((height - getMeasuredHeight()) / 2) & 0xFFFFFFFFL);
        offsetCorrection = apparentOffset;
    }

    public Object getParentData() {
        return null;
    }

    /** The position of an alignment line, or Integer.MIN_VALUE when it has none. */
    public int alignmentPosition(AlignmentKey line) {
        return Integer.MIN_VALUE;
    }

    public int get(AlignmentKey line) {
        return alignmentPosition(line);
    }

    /** Places at a packed integer position (x high, y low) in the parent. */
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
