package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/**
 * onDisplayAdded and onDisplayRemoved do nothing here; a concrete subclass still has to supply
 * onDisplayChanged.
 */
public abstract class DisplayFrameSync implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * volatile so a write on one thread is seen by readers on another.
     */
    public volatile long lastFrameTime;
    public volatile long lastVsyncTime;

    /** Starts following the display and its vsync; subclasses do it in onEnable. */
    public void onFrame() {
        onEnable();
    }

    /** Stops following the display; subclasses do it in onDisable. */
    public void updateDisplay() {
        onDisable();
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public DisplayFrameSync(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Both times start out as "not set".
        this.lastFrameTime = -9223372036854775807L;
        // The sentinel is Long.MIN_VALUE + 1.
        this.lastVsyncTime = -9223372036854775807L;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
    }
}
