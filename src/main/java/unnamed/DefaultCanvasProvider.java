package unnamed;

import android.graphics.Canvas;

/** The android.graphics.Canvas behind a Compose canvas, and the empty one a new canvas wrapper starts with. */
public final class DefaultCanvasProvider {
    public static final Canvas canvas = new Canvas();

    private DefaultCanvasProvider() {
    }

    public static Canvas nativeCanvas(CanvasWriter writer) {
        return ((CanvasDrawWriter) writer).canvas;
    }

    public static Canvas toNativeCanvas(CanvasWriter writer) {
        return nativeCanvas(writer);
    }

    public static Canvas getNativeCanvas(CanvasWriter writer) {
        return nativeCanvas(writer);
    }
}
