package unnamed;

/** Stand-in for Compose UI's ContentScale.Fit, the default an image scales by, under its caller's name. */
public final class BrushDefaults {
    public static final BrushFactory DefaultBrush = BrushFactory.FIT;

    private BrushDefaults() {
    }
}
