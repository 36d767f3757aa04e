package unnamed;

/**
 * Stand-in for a placeholder's load state as its draw reads it: the placeholder fill shows while
 * the content is loading or has failed.
 */
public class PainterState {
    public ValueState loadingState;
    public ValueState errorState;
}
