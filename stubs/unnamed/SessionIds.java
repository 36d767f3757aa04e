package unnamed;

import android.media.metrics.LogSessionId;

/** Stand-in for the media player's log session id check: whether an id is the none value. */
public final class SessionIds {
    private SessionIds() {
    }

    public static boolean isNone(LogSessionId id) {
        return LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
