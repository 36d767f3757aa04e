package unnamed;

import android.os.Build;

/** Stand-in for the media player's Util under a renamed name: the device description and int keys in radix 36. */
public final class MediaUtil {
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    public static String toRadixString(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }
}
