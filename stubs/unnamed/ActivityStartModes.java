package unnamed;

import android.app.ActivityOptions;

/** The background activity start mode a pending intent is sent with: always allowed (API 36) or allowed (API 34). */
public final class ActivityStartModes {
    private ActivityStartModes() {
    }

    public static void allowAlways(ActivityOptions options) {
        // MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (3) is named only from API 36.
        options.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static void allowed(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
