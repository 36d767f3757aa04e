package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player's analytics collector: eventTime stamps an event, sendEvent keeps
 * each event's code and what it tells the listeners, in order.
 */
public final class EventCollector {
    public final List<Integer> codes = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();

    public Object eventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public void sendEvent(Object eventTime, int code, Object event) {
        codes.add(code);
        events.add(event);
    }
}
