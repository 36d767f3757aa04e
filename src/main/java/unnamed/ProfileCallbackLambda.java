package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * A demo device's setting changed on its page, for the selected device (updateIfSelected): kind 3
 * the colour of its mode, 4 the light's brightness step, 5 the screen's brightness, 6 the interval, 7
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
        controller.updateIfSelected(current -> {
            ProductDeviceSettings settings = (ProductDeviceSettings) current;
            switch (kind) {
                case 3:
                    return ProductDeviceSettings.copy(settings, 0, null, replaced(settings.colors, settings.mode, number), 0, 0, 0, false, null, 0xFB);
                case 4:
                    // The brightness step, from 1, as the settings panel's carousel counts it.
                    return ProductDeviceSettings.copy(settings, 0, null, null, (Integer) ProductDeviceSettings.ALTERNATE_PALETTES.get(number - 1), 0, 0, false, null, 0xF7);
                case 5:
                    return ProductDeviceSettings.copy(settings, 0, null, null, 0, number, 0, false, null, 0xEF);
                case 6:
                    return ProductDeviceSettings.copy(settings, 0, null, null, 0, 0, number, false, null, 0xDF);
                case 7:
                    return ProductDeviceSettings.copy(settings, 0, null, null, 0, 0, 0, false, number, 0x7F);
                case 8:
                    return ProductDeviceSettings.copy(settings, number, null, null, 0, 0, 0, false, null, 0xFE);
                default:
                    return ProductDeviceSettings.copy(settings, 0, replaced(settings.palettes, settings.mode, number), null, 0, 0, 0, false, null, 0xFD);
            }
        });
        return Unit.INSTANCE;
    }

    private static List replaced(List values, int index, int value) {
        List copy = new ArrayList(values);
        copy.set(index, value);
        return copy;
    }
}
