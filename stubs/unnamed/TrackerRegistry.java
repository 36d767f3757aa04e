package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The use counters of tracked handlers. */
public final class TrackerRegistry {
    public final Map counters = new HashMap();
}
