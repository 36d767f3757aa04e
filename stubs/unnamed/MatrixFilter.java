package unnamed;

import android.graphics.ColorMatrixColorFilter;

/** Stand-in for Compose UI's ColorMatrixColorFilter: a 4x5 colour matrix, kept in matrix. */
public final class MatrixFilter extends ColorFilterValue {
    public float[] matrix;

    public MatrixFilter(ColorMatrixColorFilter nativeFilter) {
        super(nativeFilter);
    }
}
