package unnamed;

/** Compose foundation's shapes, under the names their callers reach through this class. */
public final class Spacing {

    /** RoundedCornerShape with every corner radius in dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(new AbsoluteCornerSize(radius));
    }

    private Spacing() {
    }
}
