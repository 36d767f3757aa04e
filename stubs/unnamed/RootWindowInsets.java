package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** androidx.core's ViewCompat.getRootWindowInsets under its renamed name: the insets the view's window root gets, or null when detached. */
public final class RootWindowInsets {
    private RootWindowInsets() {
    }

    public static WindowInsetsCompat2 get(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsCompat2 compat = WindowInsetsCompat2.toWindowInsetsCompat(insets, null);
        compat.impl.onConsumed(compat);
        compat.impl.onViewAttached(view.getRootView());
        return compat;
    }
}
