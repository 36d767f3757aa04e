package unnamed;

import android.view.View;

import com.pethesya.link.android.R;

/**
 * Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener: the view hands its
 * window insets to the listener as WindowInsetsCompat2 and applies what the listener returns.
 */
public final class InsetsListenerCompat {
    private InsetsListenerCompat() {
    }

    public static void setListener(View view, InsetsListener listener) {
        view.setTag(R.id.tag_on_apply_window_listener, listener);
        if (listener == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            return;
        }
        view.setOnApplyWindowInsetsListener((target, insets) -> {
            WindowInsetsCompat2 result = listener.onApplyInsets(target, WindowInsetsCompat2.toWindowInsetsCompat(insets, target));
            return result.toWindowInsets();
        });
    }
}
