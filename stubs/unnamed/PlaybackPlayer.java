package unnamed;

/** Stand-in for the media player as its metrics registration sees it: its analytics collector. */
public final class PlaybackPlayer {
    public final PlaybackMetrics metrics = new PlaybackMetrics();
}
