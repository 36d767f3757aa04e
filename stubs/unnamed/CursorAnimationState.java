package unnamed;

/** Stand-in for Compose foundation's cursor animation state: whether it animates, and the cursor's alpha. */
public final class CursorAnimationState {
    public final boolean animate;
    public final MutableState2 alpha = MutableState2.mutableStateOf(1.0F);

    public CursorAnimationState(boolean animate) {
        this.animate = animate;
    }
}
