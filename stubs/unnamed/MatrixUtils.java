package unnamed;

/**
 * Stand-in for Compose UI's Matrix helpers under the name the files give them: a 4x4 matrix in a
 * float array, column-major, as Compose keeps it.
 */
public final class MatrixUtils {
    /** A boxed matrix's values, as the text input's screen transform reads them. */
    public float[] values;

    private MatrixUtils() {
    }

    public static float[] create() {
        return identity();
    }

    public static float[] identity() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    public static void reset(float[] values) {
        for (int i = 0; i < 16; i++) {
            values[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    /** Post-multiplies a translation by (x, y). */
    public static void translate(float[] values, float x, float y) {
        for (int row = 0; row < 4; row++) {
            values[12 + row] += values[row] * x + values[4 + row] * y;
        }
    }

    /** Post-multiplies a scale by (x, y). */
    public static void scale(float[] values, float x, float y) {
        for (int row = 0; row < 4; row++) {
            values[row] *= x;
            values[4 + row] *= y;
        }
    }
}
