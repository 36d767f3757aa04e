package unnamed;

/** Stand-in for Compose animation's TweenSpec (duration in ms, easing) under its renamed name. */
public final class y73 {
    public final int durationMillis;
    public final Easing easing;

    public y73(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
