package unnamed;

/** Stand-in for Compose UI's SemanticsModifier element: gives the semantics it adds. */
public interface SemanticsProvider {
    SemanticsConfig createSemanticsNode();
}
