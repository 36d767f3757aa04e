/*
 * Wraps another snapshot node, or the shared GLOBAL node when the delegate is null, and forwards
 * id, id set, depth, read-only state, alignment, root, change recording and initialization calls
 * to it. The constructor folds the caller's start and end constraints into those inherited from
 * the delegate, or from GLOBAL when there are none. withConstraints and measure merge further
 * constraints the same way before delegating. When fixedStart is false, the delegate's child
 * receives only the end constraint and the start stays in a fresh wrapper. Attaching, activation
 * and id or id-set writes are refused, and disposal reaches the delegate only for nodes built with
 * fixedEnd.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundedSpaceNode extends SnapshotNode {
    public final SnapshotNode delegate;
    public final boolean fixedStart;
    public final boolean fixedEnd;
    public Function1 startConstraint;
    public Function1 endConstraint;
    public final long startTime;

    public BoundedSpaceNode(SnapshotNode delegate, Function1 start, Function1 end, boolean fixedStart, boolean fixedEnd) {
        // The base receives id 0 and an empty id set; getId and getIdSet below read the real
        // values from the delegate at call time instead.
        super(0L, IdSet.EMPTY, resolveStart(delegate, start, fixedStart), resolveEnd(delegate, end));
        this.delegate = delegate;
        this.fixedStart = fixedStart;
        this.fixedEnd = fixedEnd;
        startConstraint = initialStart;
        endConstraint = initialEnd;
        startTime = Threads.currentId();
    }

    // Combines the requested start constraint with the delegate's, or the global node's when there is none.
    private static Function1 resolveStart(SnapshotNode delegate, Function1 start, boolean fixedStart) {
        GlobalLock lock = Snapshots.lock;
        Function1 parentStart;
        // GLOBAL's initial start is used both when there is no delegate and when the delegate
        // reports no inherited start; the assignment inside the condition keeps the delegate's
        // value otherwise.
        if (delegate == null || (parentStart = delegate.getInheritedStart()) == null) {
            parentStart = Snapshots.GLOBAL.initialStart;
        }
        return Snapshots.mergeStart(start, parentStart, fixedStart);
    }

    // Combines the requested end constraint with the delegate's, or the global node's when there is none.
    private static Function1 resolveEnd(SnapshotNode delegate, Function1 end) {
        Function1 parentEnd;
        if (delegate == null || (parentEnd = delegate.getEndConstraint()) == null) {
            parentEnd = Snapshots.GLOBAL.initialEnd;
        }
        return Snapshots.mergeEnd(end, parentEnd);
    }

    @Override
    public final void attach(WritableNode child) {
        DrawModifiers.unsupported();
        // If unsupported returns normally, throw null raises a NullPointerException, so this call
        // never completes.
        throw null;
    }

    @Override
    public final SnapshotNode withConstraints(Function1 start, Function1 end) {
        // The start is merged with this node's own start with the fixed flag set, and the end with
        // this node's end, so constraints accumulate along the chain of wrappers.
        Function1 mergedStart = Snapshots.mergeStart(start, startConstraint, true);
        Function1 mergedEnd = Snapshots.mergeEnd(end, endConstraint);
        // With an unfixed start, the delegate's child gets only the end constraint and the start
        // stays in a new wrapper marked fixedEnd, so disposing that wrapper also disposes the
        // child.
        if (!fixedStart) {
            SnapshotNode nested = currentDelegate().withConstraints(null, mergedEnd);
            return new BoundedSpaceNode(nested, mergedStart, mergedEnd, false, true);
        }
        return currentDelegate().withConstraints(mergedStart, mergedEnd);
    }

    public final SnapshotNode currentDelegate() {
        SnapshotNode delegate = this.delegate;
        return delegate == null ? Snapshots.GLOBAL : delegate;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Only a node built with fixedEnd disposes its delegate, as the wrappers made by
        // withConstraints are.
        if (fixedEnd) {
            SnapshotNode delegate = this.delegate;
            if (delegate != null) {
                delegate.dispose();
            }
        }
    }

    @Override
    public final IdSet getIdSet() {
        return currentDelegate().getIdSet();
    }

    @Override
    public final Function1 getStartConstraint() {
        return startConstraint;
    }

    @Override
    public final boolean isReadOnly() {
        return currentDelegate().isReadOnly();
    }

    @Override
    public final long getId() {
        return currentDelegate().getId();
    }

    @Override
    public final int getDepth() {
        return currentDelegate().getDepth();
    }

    @Override
    public final Function1 getEndConstraint() {
        return endConstraint;
    }

    @Override
    public final void activate() {
        DrawModifiers.unsupported();
        throw null;
    }

    @Override
    public final void deactivate() {
        DrawModifiers.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        currentDelegate().notifyInitialized();
    }

    @Override
    public final void recordChange(TrackedState state) {
        currentDelegate().recordChange(state);
    }

    @Override
    public final void setIdSet(IdSet idSet) {
        DrawModifiers.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        DrawModifiers.unsupported();
        throw null;
    }

    @Override
    public final void setDepth(int depth) {
        currentDelegate().setDepth(depth);
    }

    @Override
    public final ReadOnlyNode measure(Function1 start) {
        Function1 mergedStart = Snapshots.mergeStart(start, startConstraint, true);
        if (!fixedStart) {
            return Snapshots.wrapReadOnly(currentDelegate().measure(null), mergedStart, true);
        }
        return currentDelegate().measure(mergedStart);
    }

    @Override
    public final AlignmentInfo getAlignment() {
        return currentDelegate().getAlignment();
    }

    @Override
    public final WritableNode getRoot() {
        return currentDelegate().getRoot();
    }

    /**
     * Returns the same constraint as getStartConstraint, so nodes built on this one inherit its
     * start through resolveStart.
     */
    @Override
    public final Function1 getInheritedStart() {
        return startConstraint;
    }
}
