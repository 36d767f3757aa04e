package unnamed;

/** Compose foundation's CircleShape: corners of half the smaller side. */
public final class Shapes2 {
    public static final RoundedShape CIRCLE = new RoundedShape(new PercentCornerSize(50f));

    private Shapes2() {
    }
}
