package unnamed;

/** Stand-in for Compose UI's Alignment companion: the standard bias alignments. */
public final class Alignments {
    public static final BiasPoint TopStart = new BiasPoint(-1f, -1f);
    public static final BiasPoint TopCenter = new BiasPoint(0f, -1f);
    public static final BiasPoint TopEnd = new BiasPoint(1f, -1f);
    public static final BiasPoint CenterStart = new BiasPoint(-1f, 0f);
    public static final BiasPoint Center = new BiasPoint(0f, 0f);
    public static final BiasPoint CenterEnd = new BiasPoint(1f, 0f);
    public static final BiasPoint BottomStart = new BiasPoint(-1f, 1f);
    public static final BiasPoint BottomCenter = new BiasPoint(0f, 1f);
    public static final BiasPoint BottomEnd = new BiasPoint(1f, 1f);
    public static final VerticalBias Top = new VerticalBias(-1f);
    public static final VerticalBias CenterVertically = new VerticalBias(0f);
    public static final VerticalBias Bottom = new VerticalBias(1f);
    public static final HorizontalBias Start = new HorizontalBias(-1f);
    public static final HorizontalBias CenterHorizontally = new HorizontalBias(0f);
    public static final HorizontalBias End = new HorizontalBias(1f);

    private Alignments() {
    }
}
