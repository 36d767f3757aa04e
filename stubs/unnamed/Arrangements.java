package unnamed;

/** Compose foundation's Arrangement constants, under the names their callers use. */
public final class Arrangements {
    public static final ArrangementKind top = ArrangementKind.Top;
    public static final ArrangementKind start = ArrangementKind.Start;
    public static final ArrangementKind defaultVertical = ArrangementKind.Top;

    private Arrangements() {
    }
}
