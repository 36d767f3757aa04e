/*
 * Builds WindowMetrics, bounds plus a density, for an Activity, a MainActivity or a plain Context
 * from WindowManager window metrics. getWindowBounds reads the current window metrics and
 * getScreenBounds the maximum ones. The two matching create methods reach these through
 * BoundsCalculatorFactory.a() rather than through this instance. INSTANCE and MAX_INSTANCE are two
 * separate instances with no fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import com.pethesya.link.MainActivity;

import java.util.Objects;

public final class WindowMetricsProvider implements unnamed.BoundsCalculator, unnamed.UiComponentFactory {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
    public static final WindowMetricsProvider MAX_INSTANCE = new WindowMetricsProvider();

    @Override
    public final unnamed.WindowMetrics createForActivity(Activity activity, unnamed.DensityCompat densityCompat) {
        densityCompat.getClass();
        unnamed.BoundsCalculator.a.getClass();
        // Density comes from densityCompat.g, whereas createForContext uses densityCompat only for
        // the null check and reads the display metrics density instead.
        Rect rect = unnamed.BoundsCalculatorFactory.a().getWindowBounds(activity);
        unnamed.WindowBounds windowBounds = new unnamed.WindowBounds(rect);
        float density = densityCompat.g(activity);
        return new unnamed.WindowMetrics(windowBounds, density);
    }

    @Override
    public final Rect getWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    @Override
    public final Rect getScreenBounds(MainActivity mainActivity) {
        // Maximum metrics give the largest bounds the window could take, which can exceed the
        // current bounds, e.g. in multi-window mode.
        Rect bounds = mainActivity.getSystemService(WindowManager.class).getMaximumWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    @Override
    public final unnamed.WindowMetrics createForMainActivity(MainActivity mainActivity, unnamed.DensityCompat densityCompat) {
        densityCompat.getClass();
        unnamed.BoundsCalculator.a.getClass();
        Rect rect = unnamed.BoundsCalculatorFactory.a().getScreenBounds(mainActivity);
        unnamed.WindowBounds windowBounds = new unnamed.WindowBounds(rect);
        float density = densityCompat.g(mainActivity);
        return new unnamed.WindowMetrics(windowBounds, density);
    }

    @Override
    public final unnamed.WindowMetrics createForContext(Context context, unnamed.DensityCompat densityCompat) {
        densityCompat.getClass();
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float f = context.getResources().getDisplayMetrics().density;
        // These bounds are the current window metrics, not the maximum ones, taken straight from
        // the context's WindowManager.
        return new unnamed.WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), f);
    }
}
