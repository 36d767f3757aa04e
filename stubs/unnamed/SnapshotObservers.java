package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Compose runtime's global apply observers: the list is replaced, never changed,
 * under lock, so code that iterates an old list is not affected.
 */
public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static List listeners = Collections.emptyList();

    private SnapshotObservers() {
    }
}
