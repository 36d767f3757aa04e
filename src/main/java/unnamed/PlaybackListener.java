/*
 * Playback session listener with no-op begin, end and cancel hooks plus an active flag.
 */
package unnamed;

public interface PlaybackListener {
    default void onBegin(PlaybackSession preview) {
    }

    default void onEnd(FilterPredicate reason) {
    }

    default void onCancel(PlaybackSession preview) {
    }

    boolean isActive();

    void setActive(boolean z);
}
