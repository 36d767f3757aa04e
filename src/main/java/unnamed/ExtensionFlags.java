/*
 * Exposes a constant flag value of zero, set in a static initializer that, on API level 30 and
 * higher, also queries SdkExtensions for the extension versions of four identifiers.
 */
package unnamed;

import android.os.ext.SdkExtensions;

import android.os.Build;

public abstract class ExtensionFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // The extension versions are queried, but their results are not used
        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }

        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }

        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }

        if (sdkInt >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
