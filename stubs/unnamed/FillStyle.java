package unnamed;

/** Stand-in for Compose UI's Fill draw style. */
public final class FillStyle extends AppUiUtils {
    public static final FillStyle Default = new FillStyle();
    public static final FillStyle INSTANCE = Default;
    public static final FillStyle fill = Default;

    private FillStyle() {
    }

    /**
     * Compose's Fill keeps Object's default toString.
     */
    @Override
    public String toString() {
        return "Fill";
    }
}
