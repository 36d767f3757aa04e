package unnamed;

/** Stand-in for the media player's player listener: each event has a default that ignores it. */
public interface az2 {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {
    }

    /** reason 1 the app asked, 3 audio became noisy. */
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(Exception error) {
    }

    default void onVolumeChanged(float volume) {
    }
}
