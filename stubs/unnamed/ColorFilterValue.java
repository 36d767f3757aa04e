package unnamed;

/** Stand-in for Compose UI's ColorFilter under the name its callers give it (see TintFilter and MatrixFilter). */
public class ColorFilterValue extends ColorFilter {
    public ColorFilterValue(android.graphics.ColorFilter nativeFilter) {
        super(nativeFilter);
    }
}
