/*
 * For each ThemeMode ordinal, holds a 1-based case label: ordinal 0 maps to 1, 1 to 2 and 2 to 3,
 * and any further ordinals stay 0.
 */
package unnamed;

public abstract class ThemeOrdinalMap {
    public static final int[] SWITCH_MAP;

    // Maps ThemeMode ordinals to switch case labels
    static {
        int[] ordinals = new int[ThemeMode.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = ordinals;
    }
}
