package unnamed;

/** What plays now: the active item, if any. */
public final class NowPlaying {
    public final ActiveItem active;

    public NowPlaying(ActiveItem active) {
        this.active = active;
    }
}
