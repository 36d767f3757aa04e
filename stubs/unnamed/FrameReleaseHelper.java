package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

/**
 * Stand-in for the media player's video frame release helper: the pending and last release of a
 * frame (index, presentation and release times, vsync offset) that release times are kept in step
 * with, the display's vsync sampler, and the output surface whose frame rate it sets (none is
 * estimated here, so the surface's rate is cleared).
 */
public final class FrameReleaseHelper {
    public final Context context;
    public boolean enabled;
    public float playbackSpeed = 1f;
    public Surface surface;
    public boolean vsyncInitialized;
    public DisplayFrameSync vsyncSampler;
    public long vsyncOffsetNs;
    public long lastVsyncOffsetNs;
    public long pendingFrameIndex = -1L;
    public long pendingPresentationTimeUs = -9223372036854775807L;
    public long pendingReleaseTimeNs;
    public long lastFrameIndex = -1L;
    public long lastPresentationTimeUs;
    public long lastReleaseTimeNs;

    public FrameReleaseHelper(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void reset() {
        pendingFrameIndex = -1L;
        lastFrameIndex = -1L;
    }

    public void clearSurface() {
        if (Build.VERSION.SDK_INT >= 30 && surface != null && surface.isValid()) {
            surface.setFrameRate(0f, 0);
        }
    }

    public void setVsyncEnabled(boolean forceUpdate) {
        if (forceUpdate || enabled) {
            clearSurface();
        }
    }
}
