/*
 * Models dragging a range from start to end within total, mapped onto a track that is size pixels
 * long. The constructor rejects non-finite or inconsistent inputs. When alignment is 0 or 1, it
 * may pick which handle a touch at touchX grabs, but only when the touch falls inside both
 * handles' hit boxes. onDrag converts a pixel delta into range units rounded to tenths and returns
 * a new ColorStop that moves the start handle (0), the end handle (1) or the whole range (2). The
 * stored start and end never change.
 */
package unnamed;

import java.util.List;

public final class ScrollSnapper {
    public final double start;
    public final double end;
    public final double total;
    public final double size;
    public int alignment;
    public boolean initialized;
    public boolean snapped;

    public ScrollSnapper(double start, double end, double total, double size, int alignment, double touchX) {
        this.start = start;
        this.end = end;
        this.total = total;
        this.size = size;
        this.alignment = alignment;
        // Alignment 2 drags the whole range and so counts as initialized at once; for the other
        // alignments, onDrag ignores moves under 10 px until the first larger one.
        this.initialized = alignment != 2;
        List values = Collections2.listOfVarargs(new Double[]{start, end, total, size, touchX});
        for (Object value : values) {
            // The negated comparison rejects NaN as well as infinities, because any comparison
            // involving NaN is false.
            if (!(Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE)) {
                Requirements.fail("Failed requirement.");
                throw null;
            }
        }
        // The range must be at least about 0.1 wide, which matches the 0.1 minimum gap that onDrag
        // keeps between the two handles.
        if (!(size > 0.0 && start >= 0.0 && end - start >= 0.09999999000000001 && end <= total && alignment >= 0 && alignment < 3)) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        if (alignment == 2) {
            return;
        }

        // Maps the range ends to pixels: start 2, end 6, total 10 and size 200 give 40 and 120.
        double performing = (start * size) / total;
        double thumbEnd = (size * end) / total;
        // Each handle has a 44 px hit box centered on its pixel offset and clamped into the track;
        // if the touch misses either box, the alignment passed in stands.
        if (!((touchX <= clampOffset(this, performing) + 44.0D) && clampOffset(this, performing) <= touchX)) {
            return;
        }
        if (!((touchX <= clampOffset(this, thumbEnd) + 44.0D) && clampOffset(this, thumbEnd) <= touchX)) {
            return;
        }

        // Measures the distance from the touch to each handle's center, clamped 8 px in from the
        // track ends; a tie within 1e-8 leaves the handle undecided (snapped) until onDrag picks
        // one from the drag direction.
        double fromStart = Math.abs(touchX
                - (LongArrays.clamp(performing - 8.0D, 0.0D, Math.max(0.0D, this.size - 16.0D)) + 8.0D));
        double fromEnd = Math.abs(touchX
                - (LongArrays.clamp(thumbEnd - 8.0D, 0.0D, Math.max(0.0D, this.size - 16.0D)) + 8.0D));
        boolean equidistant = Math.abs(fromStart - fromEnd) < 1.0E-8D;
        this.snapped = equidistant;
        if (!equidistant) {
            this.alignment = fromStart < fromEnd ? 0 : 1;
        }
    }

    /**
     * Returns the left edge of a 44 px box centered on offset and kept inside the track: with size
     * 200, offset 10 gives 0 and offset 190 gives 156.
     */
    public static final double clampOffset(ScrollSnapper snapper, double offset) {
        return LongArrays.clamp(offset - 22.0D, 0.0D, Math.max(0.0D, snapper.size - 44.0D));
    }

    public final ColorStop onDrag(double dx, double dy) {
        if (!(Math.abs(dx) <= Double.MAX_VALUE && Math.abs(dy) <= Double.MAX_VALUE)) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        if (!this.initialized && Math.hypot(dx, dy) < 10.0D) {
            return null;
        }
        this.initialized = true;

        // Converts the pixel delta into tenths of a range unit: dx 20, size 200 and total 10 give
        // 10, meaning 1.0 unit.
        double units = ((dx / this.size) * this.total) * 10.0D;
        // While no handle is chosen, a move under half a tenth returns the range unchanged; a
        // larger move picks the start handle for a leftward drag and the end handle for a
        // rightward one.
        if (this.snapped && Math.abs(units) < 0.5D) {
            return new ColorStop(this.start, this.end);
        }
        if (this.snapped) {
            this.alignment = dx < 0.0D ? 0 : 1;
            this.snapped = false;
        }

        // Rounds half away from zero to the nearest tenth: 2.5 tenths becomes 0.3 and -2.5 becomes
        // -0.3.
        double delta = units < 0.0D ? Math.ceil(units - 0.5D) / 10.0D : Math.floor(units + 0.5D) / 10.0D;
        double newStart = this.start;
        double newEnd = this.end;
        switch (this.alignment) {
            case 0:
                newStart = LongArrays.clamp(newStart + delta, 0.0D, newEnd - 0.1D);
                break;
            case 1:
                newEnd = LongArrays.clamp(newEnd + delta, newStart + 0.1D, this.total);
                break;
            case 2:
                // The whole range shifts with its width kept; newEnd still equals this.end here,
                // so it becomes newStart plus the original width.
                newStart = LongArrays.clamp(newStart + delta, 0.0D, this.total - (newEnd - newStart));
                newEnd = newStart + newEnd - this.start;
                break;
        }
        return new ColorStop(newStart, newEnd);
    }
}
