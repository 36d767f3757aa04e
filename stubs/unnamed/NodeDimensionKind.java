package unnamed;

/** Stand-in for Compose UI's intrinsic dimension (IntrinsicWidthHeight) of a node's intrinsics measurable. */
public enum NodeDimensionKind {
    Width,
    Height
}
