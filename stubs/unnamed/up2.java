package unnamed;

/** Stand-in for Compose foundation's ScrollableElement under its renamed name: its state, orientation and settings, kept as given. */
public final class up2 implements ModifierChain {
    public final hs1 bringIntoView;
    public final qa0 fling;
    public final k41 interactions;
    public final Orientation2 orientation;
    public final sr1 overscroll;
    public final eq2 state;
    public final boolean enabled;
    public final boolean reverse;

    public up2(hs1 bringIntoView, qa0 fling, k41 interactions, Orientation2 orientation, sr1 overscroll, eq2 state, boolean enabled, boolean reverse) {
        this.bringIntoView = bringIntoView;
        this.fling = fling;
        this.interactions = interactions;
        this.orientation = orientation;
        this.overscroll = overscroll;
        this.state = state;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
