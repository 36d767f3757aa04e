package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl21 under the name its callers use: consumed when the platform insets are. */
public class WindowInsetsImplApi28 extends WindowInsetsImplApi21 {
    public WindowInsetsImplApi28(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsImplApi28(WindowInsetsCompat2 host, WindowInsetsImplApi28 other) {
        super(host, other);
    }

    @Override
    public boolean isConsumed() {
        return c.isConsumed();
    }
}
