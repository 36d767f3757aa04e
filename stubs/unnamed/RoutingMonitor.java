package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;

/**
 * Stand-in for the media player's watch of an audio track's routing: the track, the output's
 * listener (its target is the route state), the handler the changes arrive on and the platform
 * listener registered for them. A new routed device becomes the listener's route.
 */
public final class RoutingMonitor {
    public AudioTrack eventBus;
    public TaggedHolder listener;
    public Handler handler;
    public RoutingListener routingListener;

    public void onRoutingChanged(AudioRouting router) {
        AudioDeviceInfo device = router.getRoutedDevice();
        if (device != null) {
            ((RoutingState) listener.target).route(new RouteStates(device));
        }
    }
}
