package unnamed;

/** Stand-in for Compose UI's intrinsic dimension (IntrinsicWidthHeight) of a layout's intrinsics measurable. */
public enum DimensionKind {
    Width,
    Height
}
