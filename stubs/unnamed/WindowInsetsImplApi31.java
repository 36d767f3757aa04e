package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl31 under the name its callers use: the platform-backed insets that the API 34 insets extend. */
public class WindowInsetsImplApi31 extends WindowInsetsApi29Impl {
    public WindowInsetsImplApi31(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsImplApi31(WindowInsetsCompat2 host, WindowInsetsImplApi31 other) {
        super(host, other);
    }
}
