package unnamed;

import android.graphics.Paint;

/** Reads an android.graphics.Paint's colour as a Compose colour. */
public final class PaintColorReader {
    public static final PaintColorReader INSTANCE = new PaintColorReader();

    public long readColor(Paint paint) {
        return ColorValue.fromArgb(paint.getColor());
    }
}
