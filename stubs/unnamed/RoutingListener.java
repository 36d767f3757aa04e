package unnamed;

import android.media.AudioRouting;

/** Stand-in for the media player's routing listener: hands each change to its monitor. */
public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final RoutingMonitor monitor;

    public RoutingListener(RoutingMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        monitor.onRoutingChanged(router);
    }
}
