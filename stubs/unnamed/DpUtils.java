package unnamed;

/** Stand-in for Compose UI's Dp equality under its renamed name: the same float, NaN equal to NaN. */
public final class DpUtils {
    private DpUtils() {
    }

    public static boolean equalsDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
