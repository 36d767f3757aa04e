package unnamed;

/** Stand-in for Kotlin's coerceIn under the name its callers give it. */
public final class RangeMath {
    private RangeMath() {
    }

    public static int clampInt(int value, int min, int max) {
        return Outline.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Outline.coerceIn(value, min, max);
    }
}
