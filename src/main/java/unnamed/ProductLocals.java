package unnamed;

/** The app's composition locals under the merged class name their callers use: the product environment. */
public final class ProductLocals {
    public static final LogTag environment = TextStyles.ThemeLocal;

    private ProductLocals() {
    }
}
