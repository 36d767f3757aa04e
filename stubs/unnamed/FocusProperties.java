package unnamed;

/**
 * Stand-in for Compose UI's FocusTargetNode under the name its callers give it: makes its layout a
 * focus target (focusability, optional focus change callback).
 */
public class FocusProperties extends BaseModifierNode {
    public final int focusability;
    public final Object onFocusChange;

    /** With Kotlin's default arguments: bit 0 takes focusability 0, bit 1 no callback. */
    public FocusProperties(int focusability, Object onFocusChange, int mask) {
        this.focusability = (mask & 1) != 0 ? 0 : focusability;
        this.onFocusChange = (mask & 2) != 0 ? null : onFocusChange;
    }

    /** The focus properties the target reads: its own (no focus properties modifiers apply). */
    public Object toValue() {
        return this;
    }
}
