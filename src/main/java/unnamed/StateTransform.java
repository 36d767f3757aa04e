/*
 * Applies a stored int arg to its argument, with kind choosing the operation. Kinds 0–4 call
 * FocusProperties methods, kinds 5–10 return ProductDeviceSettings copies with one field taken
 * from arg, and any other kind tests a byte array. Lists are copied before they are changed, so
 * the input settings keep their lists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class StateTransform implements Function1 {
    public final int kind;
    public final int arg;

    public StateTransform(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 make the identical call.
                return ((FocusProperties) obj).applyIndex(this.arg);
            case 1:
                return ((FocusProperties) obj).applyIndex(this.arg);
            case 2:
                return ((FocusProperties) obj).applyIndex(this.arg);
            case 3:
                return ((FocusProperties) obj).applyIndex(this.arg);
            case 4:
                return ((FocusProperties) obj).applyOffset(this.arg);
            case 5:
                ProductDeviceSettings state = (ProductDeviceSettings) obj;
                state.getClass();
                // In the trailing value 223 only bit 5 is clear, matching the one argument given a
                // real value (arg in sixth place). The masks 251, 249, 254, 247 and 239 below
                // follow the same pattern for their arguments.
                return ProductDeviceSettings.copy$default(state, 0, null, null, 0, 0, this.arg, false, null, 223);
            case 6:
                ProductDeviceSettings state2 = (ProductDeviceSettings) obj;
                state2.getClass();
                List<Integer> mutColors = new ArrayList<>(state2.colors);
                // Replaces the color at the current mode in a copy. mode must be a valid index of
                // colors, or set throws IndexOutOfBoundsException.
                mutColors.set(state2.mode, this.arg);
                return ProductDeviceSettings.copy$default(state2, 0, null, mutColors, 0, 0, 0, false, null, 251);
            case 7:
                ProductDeviceSettings state3 = (ProductDeviceSettings) obj;
                state3.getClass();
                int newMode = this.arg;
                int activeMode = state3.mode;
                // arg must be 0 to 3; any other value goes to throwIllegalArgument.
                if (newMode >= 0 && newMode < 4) {
                    List<Integer> mutPalettes = new ArrayList<>(state3.palettes);
                    mutPalettes.set(activeMode, newMode);
                    List<Integer> mutColors2 = new ArrayList<>(state3.colors);
                    // The active color resets to 0 when it is not below the new palette's limit,
                    // which is 7 for palette 0 and 5 otherwise. For example, color 6 survives
                    // palette 0 but resets for palette 2.
                    if (mutColors2.get(activeMode) >= (newMode == 0 ? 7 : 5)) {
                        mutColors2.set(activeMode, 0);
                    }
                    return ProductDeviceSettings.copy$default(state3, 0, mutPalettes, mutColors2, 0, 0, 0, false, null, 249);
                }
                ThrowingAdapter.throwIllegalArgument("Failed requirement.");
                return null;
            case 8:
                ProductDeviceSettings state4 = (ProductDeviceSettings) obj;
                state4.getClass();
                return ProductDeviceSettings.copy$default(state4, this.arg, null, null, 0, 0, 0, false, null, 254);
            case 9:
                ProductDeviceSettings state5 = (ProductDeviceSettings) obj;
                state5.getClass();
                List<Integer> list = ProductDeviceSettings.ALTERNATE_PALETTES;
                // arg is 1-based here: 1 picks element 0, while 0 or a value past the list size
                // throws IndexOutOfBoundsException.
                return ProductDeviceSettings.copy$default(state5, 0, null, null, list.get(this.arg - 1).intValue(), 0, 0, false, null, 247);
            case 10:
                ProductDeviceSettings state6 = (ProductDeviceSettings) obj;
                state6.getClass();
                List<Integer> list2 = ProductDeviceSettings.DEFAULT_PALETTES;
                // Same 1-based lookup, taken from DEFAULT_PALETTES.
                return ProductDeviceSettings.copy$default(state6, 0, null, null, 0, list2.get(this.arg - 1).intValue(), 0, false, null, 239);
            default:
                byte[] it = (byte[]) obj;
                it.getClass();
                // Matches only a 3-byte array whose first byte is 165 and whose second equals arg;
                // the third byte is never examined. Masking with 255 makes bytes above 127 compare
                // as unsigned.
                if (it.length == 3 && (it[0] & 255) == 165 && (it[1] & 255) == this.arg) {
                    return true;
                }
                return false;
        }
    }
}
