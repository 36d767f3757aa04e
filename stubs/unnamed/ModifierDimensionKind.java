package unnamed;

/** Stand-in for Compose UI's intrinsic dimension (IntrinsicWidthHeight) of a layout modifier's intrinsics measurable. */
public enum ModifierDimensionKind {
    Width,
    Height
}
