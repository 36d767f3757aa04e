package unnamed;

/** Stand-in for Compose UI's FocusTargetNode as a focus search compares candidates with it. */
public interface FocusNode {
}
