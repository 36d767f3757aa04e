package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose runtime's snapshot helpers in the first commit's copies of its internals. */
public final class Snapshots {
    public static final GlobalLock lock = new GlobalLock();
    public static final ExtraSnapshot GLOBAL = new ExtraSnapshot(1L, IdSet.EMPTY);

    private Snapshots() {
    }

    /** Both read observers, the new one first; either may be null. */
    public static Function1 mergeStart(Function1 observer, Function1 parent, boolean mergeReadObserver) {
        return merge(observer, mergeReadObserver ? parent : null);
    }

    public static Function1 mergeEnd(Function1 observer, Function1 parent) {
        return merge(observer, parent);
    }

    static Function1 merge(Function1 first, Function1 second) {
        if (first == null || second == null || first == second) {
            return first != null ? first : second;
        }
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }

    /** A read-only view of snapshot that also reports reads to start. */
    public static ReadOnlyNode wrapReadOnly(ReadOnlyNode snapshot, Function1 start, boolean mergeReadObserver) {
        return new ReadOnlyNode(snapshot.getId(), snapshot.getIdSet(), mergeStart(start, snapshot.getStartConstraint(), mergeReadObserver));
    }
}
