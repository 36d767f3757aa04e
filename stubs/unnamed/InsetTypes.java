package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in for androidx.core's WindowInsetsCompat.Type and its platform mapping: the compat types
 * are the bits 1 (status bars) to 512 (system overlays); indexOf gives a bit's slot (0 to 9),
 * toPlatformType maps a mask of them onto the platform's WindowInsets.Type mask.
 */
public final class InsetTypes {
    private InsetTypes() {
    }

    public static int indexOf(int type) {
        if (type < 1 || type > 512 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }

    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                result |= platformType(type);
            }
        }
        return result;
    }

    public static int toPlatformTypes(int typeMask) {
        return toPlatformType(typeMask);
    }

    private static int platformType(int type) {
        switch (type) {
            case 1:
                return WindowInsets.Type.statusBars();
            case 2:
                return WindowInsets.Type.navigationBars();
            case 4:
                return WindowInsets.Type.captionBar();
            case 8:
                return WindowInsets.Type.ime();
            case 16:
                return WindowInsets.Type.systemGestures();
            case 32:
                return WindowInsets.Type.mandatorySystemGestures();
            case 64:
                return WindowInsets.Type.tappableElement();
            case 128:
                return WindowInsets.Type.displayCutout();
            default:
                return WindowInsets.Type.systemOverlays();
        }
    }
}
