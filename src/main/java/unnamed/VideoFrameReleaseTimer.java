/*
 * Keeps timing data for the default display while enabled. onEnable registers a display listener,
 * starts a Choreographer frame callback and stores the display's refresh period in nanoseconds.
 * Each doFrame records the vsync time and re-posts itself 500 ms later. onDisable undoes both
 * registrations and resets the two timing fields to the unset sentinel.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

/** Helper class for synchronizing video releases with a {@link Choreographer}. */
public final class VideoFrameReleaseTimer extends DisplayFrameSync implements Choreographer.FrameCallback {

  public VideoFrameReleaseTimer(Choreographer choreographer, DisplayManager displayManager) {
    super(choreographer, displayManager);
  }

  // Choreographer.FrameCallback

  @Override
  public final void doFrame(long vsyncStartNanos) {
    lastFrameTime = vsyncStartNanos;
    // Removing first keeps only one pending post of this callback.
    choreographer.removeFrameCallback(this);
    choreographer.postFrameCallbackDelayed(this, 500L);
  }

  // DisplayListener

  @Override
  public final void onDisplayChanged(int displayId) {
    // Changes to other displays are ignored.
    if (displayId == Display.DEFAULT_DISPLAY) {
      choreographer.removeFrameCallback(this);
      choreographer.postFrameCallback(this);
      Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
      long refreshPeriod;
      if (display != null) {
        // 1E09 divided by the refresh rate gives the period, e.g. 60 Hz gives 16666666 ns after
        // truncation.
        refreshPeriod = (long) (1E09 / display.getRefreshRate());
      } else {
        ColorUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, the period is left as the unset sentinel.
        refreshPeriod = -9223372036854775807L;
      }
      lastVsyncTime = refreshPeriod;
    }
  }

  @Override
  public final void onEnable() {
    displayManager.registerDisplayListener(this, MimeTypes.createHandler(null));
    choreographer.removeFrameCallback(this);
    choreographer.postFrameCallback(this);
    Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    long refreshPeriod;
    if (display != null) {
      refreshPeriod = (long) (1E09 / display.getRefreshRate());
    } else {
      ColorUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      refreshPeriod = -9223372036854775807L;
    }
    lastVsyncTime = refreshPeriod;
  }

  @Override
  public final void onDisable() {
    displayManager.unregisterDisplayListener(this);
    choreographer.removeFrameCallback(this);
    lastFrameTime = -9223372036854775807L;
    lastVsyncTime = -9223372036854775807L;
  }
}
