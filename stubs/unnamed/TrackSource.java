package unnamed;

/** Stand-in for the media player's source of tracks as a track key names it: its index among the sources. */
public final class TrackSource {
    public final int index;

    public TrackSource(int index) {
        this.index = index;
    }
}
