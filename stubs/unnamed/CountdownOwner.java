package unnamed;

/** What a CountdownTask counts down: the pending count, and the call made when it reaches zero. */
public abstract class CountdownOwner {
    public int pending;

    public abstract void onCountdownFinished(Object token);
}
