/*
 * Holds one static integer set chosen at class load: below SDK level 32 a shorter set, at 32 and
 * above a longer one.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFlagsHolder {
    public static final ImmutableSet flags;

    static {
        ImmutableSet of;
        ImmutableSet of2;
        if (Build.VERSION.SDK_INT < 32) {
            of2 = ImmutableSet.construct(4, 12, 252, 6396, 4);
            of = of2;
        } else {
            of = ImmutableSet.construct(18, 12, 252, 6396, 4, 3145980, 82172, 737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172);
        }
        flags = of;
    }
}
