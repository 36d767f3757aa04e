/*
 * Lifecycle listener that also accepts PlaybackListener registrations through addCallback.
 */
package unnamed;

public interface CallbackSource extends LifecycleListener2 {
    void addCallback(PlaybackListener playbackListener);
}
