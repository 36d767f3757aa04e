package unnamed;

import android.graphics.Point;

/** Stand-in for androidx.core's RoundedCornerCompat under its renamed name: position, radius and centre. */
public final class in2 {
    public final int position;
    public final int radius;
    public final Point center;

    public in2(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}
