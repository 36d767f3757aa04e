package unnamed;

/** Stand-in for Compose UI's intrinsic min/max choice (IntrinsicMinMax) of a layout's intrinsics measurable. */
public enum ExtremeKind {
    Min,
    Max
}
