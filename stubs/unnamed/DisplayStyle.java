package unnamed;

/**
 * How bright the app's drawn labels and asset images show: filter is the brightness added to
 * their colours (0 leaves them as they are), as a pressed card highlights its content.
 */
public final class DisplayStyle {
    public static final DisplayStyle NONE = new DisplayStyle(0.0f);

    public final float filter;
    /** filter under the name the help rows read it by (an icon's brightness). */
    public final float iconAlpha;

    public DisplayStyle(float filter) {
        this.filter = filter;
        this.iconAlpha = filter;
    }

    /** resolve under the name the help rows call it by. */
    public long resolveColor(long color) {
        return resolve(color);
    }

    /** color with filter added to its red, green and blue, each capped at 1. */
    public long resolve(long color) {
        if (filter == 0.0f) {
            return color;
        }
        return ColorValue.fromComponents(Math.min(1.0f, ColorValue.red(color) + filter), Math.min(1.0f, ColorValue.green(color) + filter), Math.min(1.0f, ColorValue.blue(color) + filter), ColorValue.alpha(color));
    }
}
