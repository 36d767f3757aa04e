package unnamed;

import android.os.Build;

/** Stand-in for Kotlin's reflective Android SDK version holder under its renamed name. */
public final class SdkVersions {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkVersions() {
    }
}
