/*
 * Pointer-input handler for the crop canvas. It carries the enabled state, reduceMotion, the crop
 * holder, the density and three bindings (the crop, the change callback and the gesture callback).
 * On each invocation it passes itself and the pointer scope to CropGesturesKt.cropGestures, which
 * reads those fields. The crop and both callbacks arrive as ActionBinding holders, not as plain
 * values.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The crop canvas's pointer handler: while enabled, drags and pinches move and scale the crop
 * (CropGestures: PinchZoomController over the pointer contacts).
 */
public final class u71 implements PointerInputEventHandler {
    public final boolean enabled;
    public final boolean reduceMotion;
    public final CropHolder cropHolder;
    public final float density;
    public final ActionBinding currentCrop;
    public final ActionBinding currentOnChange;
    public final ActionBinding currentGesture;

    public u71(boolean enabled, boolean reduceMotion, CropHolder cropHolder, float density, ActionBinding currentCrop, ActionBinding currentOnChange, ActionBinding currentGesture) {
        this.enabled = enabled;
        this.reduceMotion = reduceMotion;
        this.cropHolder = cropHolder;
        this.density = density;
        this.currentCrop = currentCrop;
        this.currentOnChange = currentOnChange;
        this.currentGesture = currentGesture;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        // Because this is the suspending entry point, whatever cropGestures returns, including a
        // suspension marker, is returned as is.
        return CropGesturesKt.cropGestures(this, scope, continuation);
    }
}
