package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media player's analytics collector as metrics sessions join it: sink keeps the registered sessions. */
public final class PlaybackMetrics {
    public final Sink sink = new Sink();

    /** The listeners of the analytics collector. */
    public static final class Sink {
        public final List<MetricsSession> sessions = new ArrayList<>();

        public void register(MetricsSession session) {
            sessions.add(session);
        }
    }
}
