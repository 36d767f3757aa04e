package unnamed;

/** Stand-in for Compose UI's semantics keys under the names a text view's semantics use: its text and the heading mark. */
public final class SemanticKeys {
    public static final SemanticsKey TEXT = SemanticsProperties.TEXT;
    public static final SemanticsKey MARKED = SemanticsProperties.HEADING;

    private SemanticKeys() {
    }
}
