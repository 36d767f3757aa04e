package unnamed;

import java.util.Map;

/** Stand-in for Kotlin's map and math helpers under a renamed class: mapCapacity, getValue (ey0's R and Q) and roundToInt. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return ey0.R(expectedSize);
    }

    public static Object getValue(Object key, Map map) {
        return ey0.Q(key, map);
    }

    /** Rounds half up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
