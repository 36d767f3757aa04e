package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's EmptyList under the merged class name its callers use. */
public final class EmptyLists {
    public static final List empty = Collections.emptyList();

    private EmptyLists() {
    }
}
