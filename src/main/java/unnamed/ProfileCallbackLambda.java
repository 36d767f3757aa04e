package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A demo device's setting changed on its page, for the selected device (updateIfSelected): kind 3
 * the colour of its mode, 4 the light's brightness step, 5 the screen's brightness step, 6 the interval, 7
 * the rotation, 8 the light's mode, 9 the palette of its mode.
 */
public final class ProfileCallbackLambda implements Function1 {
    public final ProfileController controller;
    public final int kind;

    public ProfileCallbackLambda(ProfileController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int number = ((Number) value).intValue();
        // The panels' kinds as StateTransform's settings kinds: colour 6, light brightness step 9,
        // screen brightness step 10, interval 5, mode 8, palette 7; StateTransform has none for the rotation.
        int transform = kind == 3 ? 6 : kind == 4 ? 9 : kind == 5 ? 10 : kind == 6 ? 5 : kind == 8 ? 8 : kind == 9 ? 7 : -1;
        if (transform >= 0) {
            controller.updateIfSelected(new StateTransform(number, transform)::invoke);
        } else {
            // A quarter turn (OrientationOptions hands on its degrees): the rotation steps through 0 to 3.
            controller.updateIfSelected(current -> {
                Integer rotation = ((ProductDeviceSettings) current).rotation;
                int turned = ((rotation == null ? 0 : rotation) + (number > 0 ? 1 : 3)) % 4;
                return ProductDeviceSettings.copy((ProductDeviceSettings) current, 0, null, null, 0, 0, 0, false, turned, 0x7F);
            });
        }
        return Unit.INSTANCE;
    }
}
