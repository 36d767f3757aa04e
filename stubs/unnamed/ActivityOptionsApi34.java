package unnamed;

import android.app.ActivityOptions;

/**
 * Stand-in for androidx.browser's API 34 helper of a Custom Tabs launch: the launching app's
 * identity is not shared with the browser.
 */
public final class ActivityOptionsApi34 {
    private ActivityOptionsApi34() {
    }

    public static void configure(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
