package unnamed;

/** A rectangle kept clear of system gestures (its bounds, and whether it is enabled and visible). */
public final class ExclusionArea {
    public final IntRect bounds;
    public final boolean enabled;
    public final boolean visible;

    public ExclusionArea(IntRect bounds, boolean enabled, boolean visible) {
        this.bounds = bounds;
        this.enabled = enabled;
        this.visible = visible;
    }
}
