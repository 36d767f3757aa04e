package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Compose foundation's cursor animation state: whether it animates, the cursor's alpha and its blink job. */
public final class CursorAnimationState {
    public final boolean animate;
    public final MutableState2 alpha = MutableState2.mutableStateOf(1.0F);
    /** The running blink job, which MultiSuspendLambda's kind 0 replaces. */
    public final AtomicReference jobRef = new AtomicReference();

    public CursorAnimationState(boolean animate) {
        this.animate = animate;
    }
}
