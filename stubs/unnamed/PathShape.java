/*
 * Each instance method hands its arguments straight to the wrapped android.graphics.Path; path and
 * nativePath are one object, and nothing here reads matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** Stand-in for Compose UI's AndroidPath: wraps an android.graphics.Path (path, also nativePath). */
public final class PathShape {
    public static final PathShape DEFAULT = new PathShape();

    public final Path path;
    public final Path nativePath;
    public Matrix matrix;

    public PathShape() {
        this(new Path());
    }

    public PathShape(Path path) {
        this.path = path;
        this.nativePath = path;
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }


    public void close() {
        path.close();
    }

    public static void addRect(PathShape path, FilterPredicate rect) {
        path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW);
    }

    public static void addRoundRect(PathShape path, RoundRect rect) {
        path.path.addRoundRect(new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), rect.radii,
                android.graphics.Path.Direction.CCW);
    }

    public void reset() {
        path.reset();
    }

    /** Offset a minus Offset b, packed as two floats (x high). */
    public static long difference(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
