/*
 * Wraps a Measurer so that measure sizes one axis from the delegate's intrinsic size and the other
 * from the incoming constraints, returning an AnimatedLayoutNode. kind only picks which enum types
 * firstEnum and secondEnum are cast to and is passed on as the node's third argument. Every
 * intrinsic query and getParentData is forwarded unchanged whatever the kind. A dimension other
 * than Width is treated as height and an extreme other than Max as min.
 */
package unnamed;

public final  class SizeMeasureWrapper implements Measurer {
    /**
     * Values 0 and 1 select their own enum pairs; any other value takes the default branch and
     * passes 2 to the node.
     */
    public final int kind;
    public final Measurer delegate;
    public final Enum firstEnum;
    public final Enum secondEnum;

    public SizeMeasureWrapper(Measurer measurer, Enum first, Enum second, int kind) {
        this.kind = kind;
        this.delegate = measurer;
        this.firstEnum = first;
        this.secondEnum = second;
    }

    @Override // unnamed.Measurer
    public final Object getParentData() {
        // All branches here and in the intrinsic methods below forward to the delegate unchanged;
        // only measure depends on kind.
        switch (this.kind) {
            case 0:
                return this.delegate.getParentData();
            case 1:
                return this.delegate.getParentData();
            default:
                return this.delegate.getParentData();
        }
    }

    @Override // unnamed.Measurer
    public final int maxIntrinsicHeight(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.maxIntrinsicHeight(i);
            case 1:
                return this.delegate.maxIntrinsicHeight(i);
            default:
                return this.delegate.maxIntrinsicHeight(i);
        }
    }

    @Override // unnamed.Measurer
    public final int maxIntrinsicWidth(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.maxIntrinsicWidth(i);
            case 1:
                return this.delegate.maxIntrinsicWidth(i);
            default:
                return this.delegate.maxIntrinsicWidth(i);
        }
    }

    @Override // unnamed.Measurer
    public final int minIntrinsicHeight(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.minIntrinsicHeight(i);
            case 1:
                return this.delegate.minIntrinsicHeight(i);
            default:
                return this.delegate.minIntrinsicHeight(i);
        }
    }

    @Override // unnamed.Measurer
    public final int minIntrinsicWidth(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.minIntrinsicWidth(i);
            case 1:
                return this.delegate.minIntrinsicWidth(i);
            default:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    @Override // unnamed.Measurer
    public final Measurable2 measure(long constraints) {
        int modifierWidth;
        int nodeHeight;
        int nodeSize;
        int layoutSize;
        int nodeWidth;
        int layoutHeight;
        int layoutWidth;
        // Each branch measures an intrinsic size along one axis against the opposite axis's
        // maximum, then takes the other axis from constraints.
        int kind = this.kind;
        Enum minMax = this.firstEnum;
        Enum dimension = this.secondEnum;
        Measurer measurer = this.delegate;
        switch (kind) {
            case 0:
                DimensionKind dimensionKind = (DimensionKind) dimension;
                ExtremeKind extremeKind = (ExtremeKind) minMax;
                // Width case: a bounded maxHeight of 100 with Max gives a node sized
                // maxIntrinsicWidth(100) by 100.
                if (dimensionKind == DimensionKind.Width) {
                    if (extremeKind == ExtremeKind.Max) {
                        layoutWidth = measurer.maxIntrinsicWidth(Constraints.maxHeight(constraints));
                    } else {
                        layoutWidth = measurer.minIntrinsicWidth(Constraints.maxHeight(constraints));
                    }
                    if (Constraints.hasBoundedHeight(constraints)) {
                        layoutSize = Constraints.maxHeight(constraints);
                    } else {
                        // An unbounded axis falls back to 32767 instead of the constraint's
                        // maximum.
                        layoutSize = 32767;
                    }
                    return new AnimatedLayoutNode(layoutWidth, layoutSize, 0);
                }
                // Height case: a bounded maxWidth of 200 with a non-Max extreme gives 200 by
                // minIntrinsicHeight(200), or 32767 wide when width is unbounded.
                if (extremeKind == ExtremeKind.Max) {
                    layoutHeight = measurer.maxIntrinsicHeight(Constraints.maxWidth(constraints));
                } else {
                    layoutHeight = measurer.minIntrinsicHeight(Constraints.maxWidth(constraints));
                }
                if (Constraints.hasBoundedWidth(constraints)) {
                    layoutSize = Constraints.maxWidth(constraints);
                } else {
                    layoutSize = 32767;
                }
                return new AnimatedLayoutNode(layoutSize, layoutHeight, 0);
            // Same rules as kind 0, using the Node enum types and passing 1 to the node.
            case 1:
                NodeDimensionKind nodeDimensionKind = (NodeDimensionKind) dimension;
                NodeExtremeKind nodeExtremeKind = (NodeExtremeKind) minMax;
                if (nodeDimensionKind == NodeDimensionKind.Width) {
                    if (nodeExtremeKind == NodeExtremeKind.Max) {
                        nodeWidth = measurer.maxIntrinsicWidth(Constraints.maxHeight(constraints));
                    } else {
                        nodeWidth = measurer.minIntrinsicWidth(Constraints.maxHeight(constraints));
                    }
                    if (Constraints.hasBoundedHeight(constraints)) {
                        nodeSize = Constraints.maxHeight(constraints);
                    } else {
                        nodeSize = 32767;
                    }
                    return new AnimatedLayoutNode(nodeWidth, nodeSize, 1);
                }
                if (nodeExtremeKind == NodeExtremeKind.Max) {
                    nodeHeight = measurer.maxIntrinsicHeight(Constraints.maxWidth(constraints));
                } else {
                    nodeHeight = measurer.minIntrinsicHeight(Constraints.maxWidth(constraints));
                }
                if (Constraints.hasBoundedWidth(constraints)) {
                    nodeSize = Constraints.maxWidth(constraints);
                } else {
                    nodeSize = 32767;
                }
                return new AnimatedLayoutNode(nodeSize, nodeHeight, 1);
            default:
                // Same rules again, written inline, using the Modifier enum types and passing 2 to
                // the node.
                ModifierDimensionKind modifierDimensionKind = (ModifierDimensionKind) dimension;
                ModifierExtremeKind modifierExtremeKind = (ModifierExtremeKind) minMax;
                if (modifierDimensionKind == ModifierDimensionKind.Width) {
                    if (modifierExtremeKind == ModifierExtremeKind.Max) {
                        modifierWidth = measurer.maxIntrinsicWidth(Constraints.maxHeight(constraints));
                    } else {
                        modifierWidth = measurer.minIntrinsicWidth(Constraints.maxHeight(constraints));
                    }
                    return new AnimatedLayoutNode(modifierWidth, Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 32767, 2);
                }
                if (modifierExtremeKind == ModifierExtremeKind.Max) {
                    return new AnimatedLayoutNode(Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 32767, measurer.maxIntrinsicHeight(Constraints.maxWidth(constraints)), 2);
                }
                return new AnimatedLayoutNode(Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 32767, measurer.minIntrinsicHeight(Constraints.maxWidth(constraints)), 2);
        }
    }
}
