/*
 * Exposes platform ViewConfiguration touch values through SizeConstraints. The methods map as
 * follows: maxHeight gives fling velocity, minSize and constraints give the double-tap and
 * long-press timeouts, scale gives touch slop, and the last two give handwriting metrics.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements SizeConstraints {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public float maxHeight() {
        return (float) viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public long minSize() {
        // Both timeouts are static platform values in milliseconds, the same for every instance.
        return (long) ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long constraints() {
        return (long) ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public float scale() {
        return (float) viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public float strokeWidth() {
        // The handwriting slop and line margin getters exist only from API 34; older levels return
        // the fixed values 2 and 16.
        if (Build.VERSION.SDK_INT >= 34) {
            return (float) viewConfiguration.getScaledHandwritingSlop();
        }
        return 2.0f;
    }

    @Override
    public float cornerRadius() {
        if (Build.VERSION.SDK_INT >= 34) {
            return (float) viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0f;
    }
}
