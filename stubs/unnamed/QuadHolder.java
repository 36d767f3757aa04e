package unnamed;

/** Four restored points, any of them absent (null). */
public final class QuadHolder {
    public final Point first;
    public final Point second;
    public final Point third;
    public final Point fourth;

    public QuadHolder(Point first, Point second, Point third, Point fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
