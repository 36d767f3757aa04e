package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

import java.math.RoundingMode;

/**
 * Stand-in for the media player's utilities under their renamed members (a device info, b empty
 * bytes, C us to ms, G frames to duration, I scale, d floor search, f/h constrain, k handler,
 * n PCM frame size, o display size, s speed-adjusted duration, x bundle key, y linear PCM);
 * bridges to MimeTypes.
 */
public final class g93 {
    public static final String a = MimeTypes.INFO;
    public static final byte[] b = new byte[0];

    private g93() {
    }

    public static long C(long us) {
        return MimeTypes.usToMs(us);
    }

    public static long G(int sampleRate, long frames) {
        return MimeTypes.framesToDurationUs(sampleRate, frames);
    }

    public static long I(long value, long multiplier, long divisor, RoundingMode mode) {
        return MimeTypes.scaleLargeValue(value, multiplier, divisor, mode);
    }

    /** Floor search; without stayInBounds a miss below the first element gives -1. */
    public static int d(long[] array, long value, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        index = index < 0 ? -(index + 2) : index;
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static float f(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long h(long value, long min, long max) {
        return MimeTypes.constrainValue(value, min, max);
    }

    public static Handler k(Handler.Callback callback) {
        return MimeTypes.createHandler(callback);
    }

    /** Bytes per sample of a PCM encoding. */
    public static int n(int encoding) {
        switch (encoding) {
            case 3:
                return 1;
            case 2:
            case 0x10000000:
                return 2;
            case 21:
            case 0x50000000:
                return 3;
            case 4:
            case 22:
            case 0x60000000:
                return 4;
            default:
                throw new IllegalArgumentException("Not a PCM encoding: " + encoding);
        }
    }

    /** The current display mode's size in pixels. */
    public static Point o(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = manager == null ? null : manager.getDisplay(Display.DEFAULT_DISPLAY);
        Point size = new Point();
        if (display != null) {
            Display.Mode mode = display.getMode();
            size.set(mode.getPhysicalWidth(), mode.getPhysicalHeight());
        }
        return size;
    }

    public static long s(float speed, long durationUs) {
        return MimeTypes.applySpeed(speed, durationUs);
    }

    public static String x(int field) {
        return MimeTypes.keyFor(field);
    }

    public static boolean y(int encoding) {
        return MimeTypes.isLinearPcm(encoding);
    }

    /** The index of the first element greater than value (or equal, when inclusive); the length when there is none. */
    public static int a(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return -(index + 1);
        }
        while (index < array.length && array[index] == value) {
            index++;
        }
        return inclusive && index > 0 && array[index - 1] == value ? index - 1 : index;
    }
}
