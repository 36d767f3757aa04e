package unnamed;

import android.view.View;

/** Stand-in for androidx.core's content capture helper of views (API 30 and above). */
public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    /** The view takes part in content capture, so that it has a session to report to. */
    public static void enableForView(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
