package unnamed;

/**
 * Stand-in for Compose UI's DrawStyle (Fill or a Stroke), into which the minifier merged static
 * helpers that its callers reach under this name: rounding, constraints and the shared graphics
 * layer scope (handler).
 */
public abstract class AppUiUtils {
    public static AlphaTarget handler;

    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int P(float value) {
        return roundFloatToInt(value);
    }

    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static float round(float value) {
        return Math.round(value);
    }

    /** Constraints that fix the width and leave the height free. */
    public static long z(int width) {
        return Constraints.create(width, width, 0, Constraints.INFINITY);
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
