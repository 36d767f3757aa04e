package unnamed;

/** Stand-in for Kotlin's ceil(Float).toInt() under the merged class name its callers use. */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static int roundUp(float value) {
        return (int) Math.ceil(value);
    }
}
