package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's global apply observers: the list is replaced, never changed,
 * under lock, so code that iterates an old list is not affected. The runtime's own apply
 * notifications reach each listener of the list in force.
 */
public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static List listeners = Collections.emptyList();
    /** The no-op step register advances the global snapshot with. */
    public static final Object INSTANCE = new Object();

    static {
        Snapshot.Companion.registerApplyObserver((Set<? extends Object> changed, Snapshot snapshot) -> {
            List current;
            synchronized (lock) {
                current = listeners;
            }
            for (Object listener : current) {
                ((Function2) listener).invoke(changed, snapshot);
            }
            return Unit.INSTANCE;
        });
    }

    private SnapshotObservers() {
    }

    /** Advances the global snapshot before a listener is added, so it sees only later changes. */
    public static void register(Object step) {
        Snapshot.Companion.sendApplyNotifications();
    }
}
