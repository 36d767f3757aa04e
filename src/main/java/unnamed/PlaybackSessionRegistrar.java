/*
 * A Runnable that creates a media metrics playback session for the context and, when attach is
 * set, registers it with the player's metrics sink. It then stores the session's log id in the
 * holder guarded by the shared lock. If the media metrics service is missing, it only logs a
 * warning and returns.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public final class PlaybackSessionRegistrar implements Runnable {
    public final Context context;
    public final boolean attach;
    public final PlaybackPlayer player;
    public final SessionLock lock;

    public PlaybackSessionRegistrar(Context context, boolean attach, PlaybackPlayer player, SessionLock lock) {
        this.context = context;
        this.attach = attach;
        this.player = player;
        this.lock = lock;
    }

    @Override
    public final void run() {
        Context appContext = this.context;
        boolean attach = this.attach;
        PlaybackPlayer player = this.player;
        SessionLock holder = this.lock;

        MediaMetricsManager metricsService = (MediaMetricsManager) appContext.getSystemService("media_metrics");
        MetricsSession session;
        // A null service leaves session null, which ends run after the warning and before anything
        // is registered or stored.
        if (metricsService == null) {
            session = null;
        } else {
            session = new MetricsSession(appContext, metricsService.createPlaybackSession());
        }

        if (session == null) {
            ColorUtil.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return;
        }
        // The player's metrics sink receives the session only when attach is true.
        if (attach) {
            PlaybackMetrics metrics = player.metrics;
            metrics.getClass();
            metrics.sink.register(session);
        }

        LogSessionId sessionId = session.playbackSession.getSessionId();
        // The holder is read and written under the lock's monitor; checkState is given whether the
        // existing id counts as none before the new id overwrites it.
        synchronized (holder) {
            TaggedHolder tagged = holder.holder;
            tagged.getClass();
            LogSessionId existing = (LogSessionId) tagged.target;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
            ArrayUtils.checkState(SessionIds.isNone(existing));
            tagged.target = sessionId;
        }
    }
}
