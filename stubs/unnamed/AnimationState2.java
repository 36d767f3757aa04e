package unnamed;

/** Stand-in for Compose animation's AnimationState: the animated value as observable state. */
public final class AnimationState2 {
    public final ObservableState valueState;
    public boolean isRunning;

    public AnimationState2(Object initialValue) {
        this.valueState = new MutableState2(initialValue);
    }
}
