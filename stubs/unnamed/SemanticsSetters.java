package unnamed;

/** Stand-in for Compose UI's semantics shape setter under the name its caller gives it. */
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setShape(DrawTarget target, Object shape) {
        DrawHelper.setShape(target, shape);
    }
}
