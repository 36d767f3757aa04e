package unnamed;

/** Stand-in for Compose UI's intrinsic min/max choice (IntrinsicMinMax) of a layout modifier's intrinsics measurable. */
public enum ModifierExtremeKind {
    Min,
    Max
}
