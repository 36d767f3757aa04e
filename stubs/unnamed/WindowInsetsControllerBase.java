package unnamed;

/**
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl: the per-SDK system-bar
 * appearance calls, which do nothing unless an SDK's subclass overrides them.
 */
public abstract class WindowInsetsControllerBase {
    public void applyTransparentStatusBar() {
    }

    public void applyLightStatusBar() {
    }

    public void setLightAppearance() {
    }

    public void setDarkAppearance() {
    }
}
