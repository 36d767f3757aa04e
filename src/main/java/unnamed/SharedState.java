package unnamed;

public final class SharedState {
    /**
     * Each instance has its own store, and the final field keeps it from being replaced.
     */
    public final CanvasDrawWriter store = new CanvasDrawWriter();

    /** The shared value that a press handler is built for (ActionButtonsLambda's mode 0). */
    public long value;
}
