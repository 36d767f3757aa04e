/*
 * Immutable device settings value whose constructor rejects out-of-range fields by throwing
 * through ThrowingAdapter with "Failed requirement.". copy builds a changed instance from a bit
 * mask and goes through the same constructor, so every copy is validated again. Equality, hash
 * code and toString cover all eight fields.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductDeviceSettings {

    public static final List STEP_TWENTY_VALUES;

    public static final List STEP_TEN_VALUES;

    public final int mode;

    public final List palettes;

    public final List colors;

    public final int lightBrightness;

    public final int screenBrightness;

    public final int interval;

    public final boolean softOff;

    public final Integer rotation;

    static {
        Integer twenty = 20;
        Integer forty = 40;
        // The boxed 20 and 40 are shared by both lists.
        STEP_TWENTY_VALUES = CommonUtils.listOf(new Integer[]{twenty, forty, 60, 80});
        STEP_TEN_VALUES = CommonUtils.listOf(new Integer[]{twenty, 30, forty, 50});
    }

    // The levels of the light's brightness (the demo's 30 is one) and of the screen's (its 40),
    // under the names the panels read them by.
    public static final List ALTERNATE_PALETTES = STEP_TEN_VALUES;
    public static final List BRIGHTNESS_RANGE = STEP_TWENTY_VALUES;
    public static final List DEFAULT_PALETTES = STEP_TWENTY_VALUES;

    public ProductDeviceSettings(int mode, List palettes, List colors, int lightBrightness, int screenBrightness, int interval, boolean softOff, Integer rotation) {
        this.mode = mode;
        this.palettes = palettes;
        this.colors = colors;
        this.lightBrightness = lightBrightness;
        this.screenBrightness = screenBrightness;
        this.interval = interval;
        this.softOff = softOff;
        this.rotation = rotation;
        // Mode must be between 1 and 6, so 0 and 7 are both rejected.
        if (1 > mode || mode >= 7) {
            ThrowingAdapter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // Both per-slot lists must hold exactly 7 entries.
        if (palettes.size() != 7) {
            ThrowingAdapter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        if (colors.size() != 7) {
            ThrowingAdapter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // The interval must be 1 to 60, and each brightness level 1 to 100.
        if (1 > interval || interval >= 61) {
            ThrowingAdapter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        if (1 > lightBrightness || lightBrightness >= 101) {
            ThrowingAdapter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        if (1 > screenBrightness || screenBrightness >= 101) {
            ThrowingAdapter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // A null rotation passes; otherwise it must be 0 to 3.
        if (rotation != null) {
            int rotationValue = rotation;
            if (rotationValue < 0 || rotationValue >= 4) {
                ThrowingAdapter.throwIllegalArgument("Failed requirement.");
                throw null;
            }
        }
        // Per-slot palette and colour values are checked at each index that this range yields.
        NumberProgression range = new NumberRange(1, 6, 1);
        if ((range instanceof Collection) && ((Collection) range).isEmpty()) {
            return;
        }
        Iterator it = range.iterator();
        while (true) {
            NumberProgressionIterator progression = (NumberProgressionIterator) it;
            // Running out of indices means every checked slot passed and the constructor returns;
            // a break jumps to the throw below instead.
            if (!progression.hasNextValue) {
                return;
            }
            int index = progression.nextInt();
            int palette = ((Number) this.palettes.get(index)).intValue();
            if (palette < 0 || palette >= 4) {
                break;
            }
            // Palette 0 allows colours 0 to 6 and palettes 1 to 3 allow 0 to 4, so palette 2 with
            // colour 5 fails, while palette 0 with colour 5 passes.
            int maxColor = ((Number) this.palettes.get(index)).intValue() == 0 ? 6 : 4;
            int color = ((Number) this.colors.get(index)).intValue();
            if (color < 0 || color > maxColor) {
                break;
            }
        }
        ThrowingAdapter.throwIllegalArgument("Failed requirement.");
        throw null;
    }

    // each set bit of mask keeps the matching value of settings instead of the passed one
    public static ProductDeviceSettings copy(ProductDeviceSettings settings, int mode, List palettes, List colors, int lightBrightness,
            int screenBrightness, int interval, boolean softOff, Integer rotation, int mask) {
        // A mask of 0x09 keeps mode and light brightness from settings and takes the other six
        // values from the arguments; a mask of 0xFF returns an equal copy.
        int newMode = (mask & 1) != 0 ? settings.mode : mode;
        List newPalettes = (mask & 2) != 0 ? settings.palettes : palettes;
        List newColors = (mask & 4) != 0 ? settings.colors : colors;
        int newLightBrightness = (mask & 8) != 0 ? settings.lightBrightness : lightBrightness;
        int newScreenBrightness = (mask & 0x10) != 0 ? settings.screenBrightness : screenBrightness;
        int newInterval = (mask & 0x20) != 0 ? settings.interval : interval;
        boolean newSoftOff = (mask & 0x40) != 0 ? settings.softOff : softOff;
        Integer newRotation = (mask & 0x80) != 0 ? settings.rotation : rotation;
        // Throws NullPointerException for a null settings, even when the mask read none of its
        // fields.
        settings.getClass();
        return new ProductDeviceSettings(newMode, newPalettes, newColors, newLightBrightness, newScreenBrightness, newInterval,
                newSoftOff, newRotation);
    }

    /** copy under its Kotlin name, as StateTransform calls it. */
    public static ProductDeviceSettings copy$default(ProductDeviceSettings settings, int mode, List palettes, List colors, int lightBrightness,
            int screenBrightness, int interval, boolean softOff, Integer rotation, int mask) {
        return copy(settings, mode, palettes, colors, lightBrightness, screenBrightness, interval, softOff, rotation, mask);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductDeviceSettings) {
                ProductDeviceSettings other = (ProductDeviceSettings) o;
                // Rotation is compared through ObjectUtils.areEqual because it may be null.
                if (mode == other.mode && palettes.equals(other.palettes) && colors.equals(other.colors)
                        && lightBrightness == other.lightBrightness && screenBrightness == other.screenBrightness
                        && interval == other.interval && softOff == other.softOff && ObjectUtils.areEqual(rotation, other.rotation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(mode) * 31;
        // Each of the first fields is folded in as (field hash + running hash) * 31, in
        // declaration order.
        int withPalettes = (this.palettes.hashCode() + result) * 31;
        int withColors = (this.colors.hashCode() + withPalettes) * 31;
        int withLight = HashCodes.combine(lightBrightness, withColors, 31);
        int withScreen = HashCodes.combine(screenBrightness, withLight, 31);
        int withSoftOff = OutlineHelpers.hashWithFlag(HashCodes.combine(interval, withScreen, 31), 31, softOff);
        Integer rotation = this.rotation;
        // Rotation is added last without a further multiply, and a null rotation adds 0.
        return withSoftOff + (rotation == null ? 0 : rotation.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all eight fields under their own names, so two equal settings print alike.
        return "ProductDeviceSettings(mode=" + mode + ", palettes=" + palettes + ", colors=" + colors + ", lightBrightness="
                + lightBrightness + ", screenBrightness=" + screenBrightness + ", interval=" + interval + ", softOff=" + softOff
                + ", rotation=" + rotation + ")";
    }
}
