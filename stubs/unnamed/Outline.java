package unnamed;

/**
 * Stand-in for Compose UI's Outline: a rectangle (RectOutline), a rounded rectangle
 * (RoundedRectOutline) or a path (GenericOutline); bounds gives its extent. The statics are helpers
 * merged into this class that its callers reach under this name.
 */
public abstract class Outline {
    public abstract FilterPredicate getBounds();

    /** Adds the outline's shape to a path. */
    public abstract void addTo(PathShape path);

    /** A view's parent, as androidx's view-tree owner lookups walk it. */
    public static android.view.ViewParent parentOf(android.view.View view) {
        return view.getParent();
    }

    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** Kotlin's Long.toString(radix). */
    public static String formatLong(int radix, long value) {
        return Long.toString(value, radix);
    }
}
