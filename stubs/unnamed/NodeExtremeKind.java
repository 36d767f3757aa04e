package unnamed;

/** Stand-in for Compose UI's intrinsic min/max choice (IntrinsicMinMax) of a node's intrinsics measurable. */
public enum NodeExtremeKind {
    Min,
    Max
}
