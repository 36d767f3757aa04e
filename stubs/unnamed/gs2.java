package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyKey under its renamed name; SemanticsKey is it. */
public abstract class gs2 {
}
