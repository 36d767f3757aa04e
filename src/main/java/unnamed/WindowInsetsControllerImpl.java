/*
 * Sets system bar appearance flags for a window. Both setters pass a pair of flag values to
 * applyAppearance. It either adds the legacy flag to the decor view's system UI visibility or
 * applies the modern flag through the WindowInsetsController.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl extends WindowInsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowInsetsControllerImpl(Window window) {
        super();

        // The controller is read from the window once, at construction.
        WindowInsetsController insetsController = window.getInsetsController();

        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public void setLightAppearance() {
        applyAppearance(16, 16);
    }

    @Override
    public void setDarkAppearance() {
        applyAppearance(8192, 8);
    }

    /**
     * Uses the legacy system UI flags when a window is present, otherwise the insets controller.
     */
    public final void applyAppearance(int legacyFlag, int modernFlag) {
        Window window = this.window;

        if (window != null) {
            View decorView = window.getDecorView();

            // The legacy flag is ORed in, so this path only adds bits and never clears one set
            // earlier.
            decorView.setSystemUiVisibility(legacyFlag | decorView.getSystemUiVisibility());

            return;
        }

        // Passing the same value as appearance and mask turns those bits on and leaves every other
        // appearance bit unchanged.
        insetsController.setSystemBarsAppearance(modernFlag, modernFlag);
    }
}
