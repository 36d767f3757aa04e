/*
 * Restart block that calls MediaCropCanvas again with the captured arguments. The changed flags
 * get bit 0 set through updateChangedFlags, and the defaults mask is passed through unchanged.
 * Parameters the first call left to their defaults therefore stay defaulted, such as the gesture
 * callback and overlay that o71 omits.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaCropCanvas's restart block. */
public final class r71 implements Function2 {
    public final Bitmap bitmap;
    public final ProductMediaCrop crop;
    public final boolean enabled;
    public final qe0 onChange;
    public final qe0 onGesture;
    public final ff0 overlay;
    public final int changed;
    /**
     * This is the defaults mask of the original call; unlike changed, it is never modified.
     */
    public final int defaults;

    public r71(Bitmap bitmap, ProductMediaCrop crop, boolean enabled, qe0 onChange, qe0 onGesture, ff0 overlay, int changed, int defaults) {
        this.bitmap = bitmap;
        this.crop = crop;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onGesture = onGesture;
        this.overlay = overlay;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpersKt.MediaCropCanvas(bitmap, crop, enabled, onChange, onGesture, overlay, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
