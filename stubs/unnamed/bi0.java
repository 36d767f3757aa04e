package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose foundation's key helpers under a renamed class: z packs a key event's
 * modifier keys as bits (1 alt, 2 ctrl, 4 meta, 8 shift).
 */
public class bi0 {
    public static int z(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0)
                | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }
}
