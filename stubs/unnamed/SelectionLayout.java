package unnamed;

/** Stand-in for Compose foundation's SelectionLayout as a word adjustment reads it: whether the start handle moves, and how the ends cross. */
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
