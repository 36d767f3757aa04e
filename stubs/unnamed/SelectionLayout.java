package unnamed;

/**
 * Stand-in for Compose foundation's SelectionLayout as the word-boundary adjustment reads it:
 * whether the start handle is the one moving (busy) and whether start and end crossed.
 */
public final class SelectionLayout {
    public final boolean busy;
    public final CrossState crossState;

    public SelectionLayout(boolean busy, CrossState crossState) {
        this.busy = busy;
        this.crossState = crossState;
    }

    public CrossState getCrossState() {
        return crossState;
    }
}
