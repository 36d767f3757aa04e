package unnamed;

/**
 * Stand-in for the media player's player listener under its renamed members (d the playback
 * state changed, w the media item changed); bridges to az2, whose events default to ignored.
 */
public interface gx1 extends az2 {
    default void d(int state) {
        onPlaybackStateChanged(state);
    }

    default void w(MediaItem mediaItem, int reason) {
    }
}
