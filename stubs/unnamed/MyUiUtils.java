package unnamed;

/** Stand-in for Kotlin's roundToInt under its renamed holder: NaN cannot be rounded. */
public final class MyUiUtils {
    private MyUiUtils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
