package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Kotlin's EmptyMap under the merged class name its callers use. */
public final class EmptyMaps {
    public static final Map empty = Collections.emptyMap();

    private EmptyMaps() {
    }
}
