/*
 * Builds, at class load, a table that maps each java.math.RoundingMode ordinal to a case number
 * from 1 to 8 for a switch. Sizing it by RoundingMode.values().length makes every ordinal a valid
 * index, and any unlisted mode keeps the default 0.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeMapping {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        int[] mapping = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = mapping;
        // Each entry sits in its own try, so a constant missing from the runtime enum raises
        // NoSuchFieldError for that entry alone and leaves its slot at 0 while the rest are still
        // filled.
        try {
            mapping[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
