package unnamed;

/**
 * Stand-in for Compose UI's FocusTargetNode, under the name its caller gives it: makes its layout
 * a focus target (focusability 0 always, with an optional focus change callback).
 */
public final class DefaultModifierNode extends BaseModifierNode {
    public final int focusability;
    public final Object onFocusChange;

    /** With Kotlin's default arguments: bit 0 takes focusability 0, bit 1 no callback. */
    public DefaultModifierNode(int focusability, Object onFocusChange, int mask) {
        this.focusability = (mask & 1) != 0 ? 0 : focusability;
        this.onFocusChange = (mask & 2) != 0 ? null : onFocusChange;
    }
}
