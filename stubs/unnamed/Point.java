package unnamed;

/** Stand-in for Compose UI's Offset as a restored value: x and y. */
public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
