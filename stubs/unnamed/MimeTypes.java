package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.math.RoundingMode;

/** Stand-in for the media player's utilities: time units, scaling, searches and handlers. */
public final class MimeTypes {
    /** The device this runs on, as the player logs it. */
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
    public static final String tag = INFO;

    private static final long TIME_UNSET = -9223372036854775807L;

    private MimeTypes() {
    }

    public static long msToUs(long ms) {
        return ms == TIME_UNSET || ms == Long.MIN_VALUE ? ms : ms * 1000L;
    }

    public static long usToMs(long us) {
        return us == TIME_UNSET || us == Long.MIN_VALUE ? us : us / 1000L;
    }

    public static long framesToDurationUs(int sampleRate, long frames) {
        return scaleLargeValue(frames, 1000000, sampleRate, RoundingMode.DOWN);
    }

    /** The media time that playing for durationUs at speed covers. */
    public static long applySpeed(float speed, long durationUs) {
        return speed == 1f ? durationUs : Math.round(durationUs * (double) speed);
    }

    /** PCM encodings of the platform and the player (24 and 32 bit, big-endian variants). */
    public static boolean isLinearPcm(int encoding) {
        switch (encoding) {
            case 2:
            case 3:
            case 4:
            case 21:
            case 22:
            case 0x10000000:
            case 0x50000000:
            case 0x60000000:
                return true;
            default:
                return false;
        }
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode mode) {
        return new java.math.BigDecimal(value).multiply(java.math.BigDecimal.valueOf(multiplier))
                .divide(java.math.BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    public static long scale(int value, long multiplier, long divisor, RoundingMode mode) {
        return scaleLargeValue(value, multiplier, divisor, mode);
    }

    public static long scaleLargeTimestamp(long value, long multiplier, int divisor, RoundingMode mode) {
        return scaleLargeValue(value, multiplier, divisor, mode);
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return constrainValue(value, min, max);
    }

    /** Index of the last element at or (when inclusive) equal below value; 0 when none is. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return Math.max(0, index);
    }

    /** Like binarySearchFloor for ints; without stayInBounds a miss below the first gives -1. */
    public static int floorSearch(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static String formatAtomType(int type) {
        return "" + (char) (type >> 24 & 0xFF) + (char) (type >> 16 & 0xFF) + (char) (type >> 8 & 0xFF) + (char) (type & 0xFF);
    }

    /** A key for bundled fields: the number in base 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }

    /** A handler on this thread's looper, or the main one when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
