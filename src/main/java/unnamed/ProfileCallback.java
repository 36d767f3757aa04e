package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The demo settings changes that ProfileActionInvoker's kinds 12 and 7 hand to updateIfSelected:
 * kind 14 (the light preview's reset chip) gives the light a new device's settings (DemoSession's:
 * mode 5, each mode's first theme and colour, brightness 30); kind 15 (the screen tab's toggle)
 * turns soft-off over, as the power's restart does.
 */
public final class ProfileCallback implements qe0 {
    public final int kind;

    public ProfileCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        ProductDeviceSettings settings = (ProductDeviceSettings) value;
        if (kind == 14) {
            List zeros = Collections.nCopies(7, 0);
            return ProductDeviceSettings.copy(settings, 5, zeros, zeros, 30, 0, 0, false, null, 0xF0);
        }
        return ProductDeviceSettings.copy(settings, 0, null, null, 0, 0, 0, !settings.softOff, null, 191);
    }
}
