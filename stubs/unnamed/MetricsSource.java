package unnamed;

import android.content.Context;

/** Stand-in for androidx.window's WindowMetricsCalculator per API level: a context's current window metrics. */
public abstract class MetricsSource {
    public WindowMetrics currentWindowMetrics(Context context, DensityCompat densityCompat) {
        return WindowMetricsProvider.INSTANCE.createForContext(context, densityCompat);
    }
}
