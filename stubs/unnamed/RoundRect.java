package unnamed;

/** Stand-in for Compose UI's RoundRect: bounds with an x and y radius for each corner. */
public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** Corner radii as x, y pairs: top left, top right, bottom right, bottom left. */
    public final float[] radii;

    public RoundRect(float left, float top, float right, float bottom, float[] radii) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = radii;
    }

    public RoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        this(left, top, right, bottom, new float[] {radiusX, radiusY, radiusX, radiusY, radiusX, radiusY, radiusX, radiusY});
    }
}
