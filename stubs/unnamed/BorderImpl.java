package unnamed;

/**
 * Stand-in for Material's ripple node: the node a ripple spec makes for a pressable's interaction
 * source. This host draws no ripples, so it adds nothing to what the node draws.
 */
public final class BorderImpl extends BaseModifierNode {
    public final Object interactionSource;
    public final boolean bounded;
    public final float radius;
    public final OnChangeListener color;

    public BorderImpl(Object interactionSource, boolean bounded, float radius, OnChangeListener color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
