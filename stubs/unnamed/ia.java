package unnamed;

/** Stand-in for Compose animation's AnimationState of a float under its renamed name: converter, value state, velocity and the frame times. */
public final class ia {
    public final Object i;
    public final MutableState2 j;
    public final Object k;
    public final long l;
    public final long m;
    public final boolean n;

    public ia(Object converter, Object value, Object velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.i = converter;
        this.j = MutableState2.mutableStateOf(value);
        this.k = velocity;
        this.l = lastFrameTimeNanos;
        this.m = finishedTimeNanos;
        this.n = running;
    }
}
