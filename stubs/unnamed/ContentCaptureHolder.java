package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for androidx.core's ContentCaptureSessionCompat: a view's content capture session. */
public final class ContentCaptureHolder {
    public ContentCaptureSession session;
    public View view;
}
