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

    /** Its focus state, as the focus owner and the focus invalidation set it. */
    public FocusStateImpl focusState = FocusStateImpl.Inactive;

    public FocusStateImpl getFocusState() {
        return focusState;
    }

    /** Gives up focus. */
    public void clearFocus() {
        focusState = FocusStateImpl.Inactive;
    }

    /** requestFocus(direction), as a focus search hands a found target: it takes focus unless it never can (2). */
    public Boolean applyIndex(int direction) {
        if (focusability == 2) {
            return false;
        }
        focusState = FocusStateImpl.Active;
        return true;
    }

    /** The target a focus move in direction leaves: it gives up focus, true when it held it. */
    public Boolean applyOffset(int direction) {
        boolean held = focusState != FocusStateImpl.Inactive;
        clearFocus();
        return held;
    }

    /** The properties the target reads (its fetch of its focus properties). */
    public static Object b1(FocusProperties node) {
        return node.toValue();
    }
}
