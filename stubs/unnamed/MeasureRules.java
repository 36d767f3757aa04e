package unnamed;

/** Stand-in for Compose UI's measure policy as an interop view node (ComposeViewNode) exposes it. */
public interface MeasureRules {
}
