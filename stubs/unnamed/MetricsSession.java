package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackSession;

/** Stand-in for the media player's media metrics listener: the platform playback session it reports to. */
public final class MetricsSession {
    public final Context context;
    public final PlaybackSession playbackSession;

    public MetricsSession(Context context, PlaybackSession playbackSession) {
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
    }
}
