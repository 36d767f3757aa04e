/*
 * Mutable holder for the inputs of one draw pass: density, layout direction, canvas and a packed
 * size, plus an optional graphics layer. Equality, hash and string form cover only the first four,
 * so instances that differ only in graphicsLayer compare equal.
 */
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public CanvasWriter canvas;
    /**
     * The size is packed into one long, and SizeUtils formats and compares it.
     */
    public long size;
    /** The graphics layer being drawn into, if any. */
    public Object graphicsLayer;

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public CanvasWriter getCanvas() {
        return canvas;
    }

    public void setCanvas(CanvasWriter canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUtils.formatSize(this.size) + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; density, layoutDirection and canvas must be
        // non-null, or this throws NullPointerException.
        int result = ((((this.density.hashCode() * 31) + this.layoutDirection.hashCode()) * 31) + this.canvas.hashCode()) * 31;
        return Long.hashCode(this.size) + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DrawParams) {
                DrawParams other = (DrawParams) o;
                // Layout direction is compared by identity and the others through helper checks;
                // graphicsLayer is not compared.
                if (ComposeHelpersKt2.objectsEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && ComposeHelpersKt2.objectsEqual(this.canvas, other.canvas) && SizeUtils.sizesEqual(this.size, other.size)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

}
