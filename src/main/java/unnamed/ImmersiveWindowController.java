/*
 * Changes a Window's system-bar flags and decor-view visibility bits, keeping all other visibility
 * bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class ImmersiveWindowController extends WindowInsetsControllerBase {

    public final Window window;

    public ImmersiveWindowController(Window window) {
        this.window = window;
    }

    @Override
    public final void applyTransparentStatusBar() {
        Window window = this.window;
        // Clears FLAG_TRANSLUCENT_NAVIGATION, sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and ORs in
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
        window.clearFlags(134217728);
        window.addFlags(Integer.MIN_VALUE);
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        int newUiVisibility = systemUiVisibility | 0x10;
        decorView.setSystemUiVisibility(newUiVisibility);
    }

    @Override
    public final void applyLightStatusBar() {
        Window window = this.window;
        // Clears FLAG_TRANSLUCENT_STATUS, sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and ORs in
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        int newUiVisibility = systemUiVisibility | 0x2000;
        decorView.setSystemUiVisibility(newUiVisibility);
    }

}
