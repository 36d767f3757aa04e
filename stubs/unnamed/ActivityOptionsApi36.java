package unnamed;

import android.app.ActivityOptions;

/**
 * Stand-in for androidx.browser's API 36 helper of a Custom Tabs launch: whether the page behind
 * a partial tab stays interactive. The SDK this app builds with has no such option, so nothing is
 * set.
 */
public final class ActivityOptionsApi36 {
    private ActivityOptionsApi36() {
    }

    public static void setBackgroundInteraction(ActivityOptions options, boolean enabled) {
    }
}
