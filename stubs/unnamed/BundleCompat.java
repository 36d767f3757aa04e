package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** Stand-in for androidx.core's BundleCompat.getParcelable as the registry reads a kept result. */
public final class BundleCompat {
    private BundleCompat() {
    }

    public static Parcelable getParcelableResult(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
