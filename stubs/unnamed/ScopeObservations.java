package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose runtime's map from a read value to the scopes that read it (one, or a set of them). */
public final class ScopeObservations {
    public final Map pendingEvents = new HashMap();
}
