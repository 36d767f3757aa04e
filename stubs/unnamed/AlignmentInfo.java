package unnamed;

/** Stand-in for the Compose runtime's apply observer handle in the first commit's copies of its internals. */
public interface AlignmentInfo {
}
