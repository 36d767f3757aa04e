package unnamed;

/** A point of the crop editor's gestures: a pointer's position, or the centre of two. */
public final class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Point2 && Double.compare(x, ((Point2) other).x) == 0 && Double.compare(y, ((Point2) other).y) == 0);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point2(x=" + x + ", y=" + y + ")";
    }
}
