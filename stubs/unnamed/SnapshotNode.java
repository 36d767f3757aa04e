package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose runtime's Snapshot as the first commit's copies of its internals see
 * it: an id, the ids it treats as invalid, its read (start) and write (end) observers, and a
 * current snapshot per thread that enter and restoreCurrent switch. The app's state runs on the
 * real runtime's snapshots; these copies only keep their own bookkeeping.
 */
public abstract class SnapshotNode {
    static final ThreadLocal<SnapshotNode> CURRENT = new ThreadLocal<>();

    private long id;
    private IdSet idSet;
    private int depth;
    public final Function1 initialStart;
    public final Function1 initialEnd;
    public boolean disposed;

    public SnapshotNode(long id, IdSet idSet, Function1 readObserver, Function1 writeObserver) {
        this.id = id;
        this.idSet = idSet;
        this.initialStart = readObserver;
        this.initialEnd = writeObserver;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public IdSet getIdSet() {
        return idSet;
    }

    public void setIdSet(IdSet idSet) {
        this.idSet = idSet;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public Function1 getStartConstraint() {
        return initialStart;
    }

    public Function1 getEndConstraint() {
        return initialEnd;
    }

    public Function1 getInheritedStart() {
        return initialStart;
    }

    public boolean isReadOnly() {
        return false;
    }

    public void activate() {
    }

    public void deactivate() {
    }

    public void notifyInitialized() {
    }

    public void recordChange(TrackedState state) {
    }

    public void attach(WritableNode child) {
    }

    public AlignmentInfo getAlignment() {
        return null;
    }

    public WritableNode getRoot() {
        return null;
    }

    /** A mutable snapshot taken from this one with the observers added to its own. */
    public SnapshotNode withConstraints(Function1 start, Function1 end) {
        return new WritableNode(id + 1, idSet, Snapshots.mergeStart(start, getStartConstraint(), true), Snapshots.mergeEnd(end, getEndConstraint()));
    }

    /** A read-only snapshot taken from this one with the read observer added. */
    public ReadOnlyNode measure(Function1 start) {
        return new ReadOnlyNode(id + 1, idSet, Snapshots.mergeStart(start, getStartConstraint(), true));
    }

    /** A read-only snapshot nested in this one, reporting reads to block too. */
    public SnapshotNode nested(Function1 block) {
        return measure(block);
    }

    public void dispose() {
        disposed = true;
    }

    /** Makes this the thread's current snapshot; gives the one it replaces. */
    public SnapshotNode enter() {
        SnapshotNode previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restoreCurrent(SnapshotNode previous) {
        CURRENT.set(previous);
    }
}
