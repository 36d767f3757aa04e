package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import com.pethesya.link.MainActivity;

/**
 * Stand-ins for androidx.window's API 34 window metrics calculator and density helper under the
 * names their callers use: from API 34 the platform's window metrics carry the density.
 */
public final class WindowFactories {
    public static final DensityCompat PROVIDER_V34 = new DensityCompat() {
        @Override
        public float g(Context context) {
            return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
        }
    };

    public static final UiComponentFactory FACTORY_V34 = new UiComponentFactory() {
        @Override
        public WindowMetrics createForActivity(Activity host, DensityCompat options) {
            return metrics(host.getSystemService(WindowManager.class).getCurrentWindowMetrics());
        }

        @Override
        public WindowMetrics createForMainActivity(MainActivity host, DensityCompat options) {
            return metrics(host.getSystemService(WindowManager.class).getMaximumWindowMetrics());
        }

        @Override
        public WindowMetrics createForContext(Context host, DensityCompat options) {
            return metrics(host.getSystemService(WindowManager.class).getCurrentWindowMetrics());
        }
    };

    private WindowFactories() {
    }

    /**
     * androidx.window's metrics also carry the platform window insets; these keep only a copy of
     * the bounds and the density.
     */
    private static WindowMetrics metrics(android.view.WindowMetrics platform) {
        return new WindowMetrics(new Rect(platform.getBounds()), platform.getDensity());
    }
}
