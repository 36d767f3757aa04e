package unnamed;

/** Stand-in for Compose foundation's RoundedCornerShape(dp) under its renamed holder. */
public final class kn2 {
    private kn2() {
    }

    public static RoundedShape a(float radius) {
        return RoundedShapes.rounded(radius);
    }
}
