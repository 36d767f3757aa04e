package unnamed;

import android.graphics.Paint;

/**
 * A class into which the minifier merged static helpers that their callers reach under this name:
 * the paint factory of Compose UI's graphics and size packing.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static PaintHolder obtainPaintHolder() {
        return new PaintHolder();
    }

    public static PaintHolder createPaint() {
        return new PaintHolder();
    }

    public static Paint toPaint(PaintHolder holder) {
        return holder.paint;
    }

    public static long packSize(float width, float height) {
        return SizeUtils.pack(width, height);
    }
}
