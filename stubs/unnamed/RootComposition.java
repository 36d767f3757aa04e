package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose composition with its recomposer, the host's entry: composes a root
 * content lambda into a root node, and recomposes the scopes that read snapshot state which
 * changed since (the real runtime's Snapshot apply and global write observers tell it).
 * onInvalidate runs when a frame is needed; FrameRecomposer drives frames through a
 * MonotonicFrameClock.
 */
public final class RootComposition implements RecomposeScopeOwner {
    final CoroutineContext effectContext;
    final Composer composer;
    private final LinkedHashSet<ScopeUpdateRecord> scopes = new LinkedHashSet<>();
    private final LinkedHashSet<ScopeUpdateRecord> invalid = new LinkedHashSet<>();
    private final ObserverHandle applyHandle;
    private final ObserverHandle writeHandle;
    private volatile boolean pendingApply;
    private Runnable onInvalidate;
    private Function2 content;

    public RootComposition(Object rootNode, CoroutineContext effectContext) {
        this.effectContext = effectContext != null ? effectContext : EmptyCoroutineContext.INSTANCE;
        this.composer = new Composer(this, rootNode);
        this.applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            onApplied(changed);
            return Unit.INSTANCE;
        });
        this.writeHandle = Snapshot.Companion.registerGlobalWriteObserver(value -> {
            if (!pendingApply) {
                pendingApply = true;
                requestFrame();
            }
            return Unit.INSTANCE;
        });
    }

    public RootComposition(Object rootNode) {
        this(rootNode, null);
    }

    /** Runs when state this composition read changed, so that the host schedules a frame. */
    public void setOnInvalidate(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    /**
     * Composes content (a composable lambda taking the composer and its changed flags), then the
     * scopes that the pass itself invalidated inside groups it skipped (a composable lambda given
     * a new block), as the runtime recomposes them before the pass ends.
     */
    public void setContent(Function2 content) {
        this.content = content;
        composer.composeRoot(content);
        boolean pending;
        synchronized (this) {
            pending = !invalid.isEmpty();
        }
        if (pending) {
            recompose();
        }
    }

    /** True when some scope waits to be recomposed, after sending pending state changes. */
    public boolean hasInvalidations() {
        sendApplyNotifications();
        synchronized (this) {
            return !invalid.isEmpty();
        }
    }

    /**
     * Recomposes every scope that read state which changed, the outermost first; a scope
     * that an outer one recomposed on the way is not run twice.
     */
    public void recompose() {
        sendApplyNotifications();
        for (int guard = 0; guard < 10_000; guard++) {
            ScopeUpdateRecord next = null;
            synchronized (this) {
                int depth = Integer.MAX_VALUE;
                for (ScopeUpdateRecord scope : invalid) {
                    int d = depthOf(scope);
                    if (d < depth) {
                        depth = d;
                        next = scope;
                    }
                }
                if (next == null) {
                    return;
                }
                invalid.remove(next);
            }
            composer.recompose(next);
        }
    }

    /** Forgets the composition: remembered values are told, nodes are removed from the root. */
    public void dispose() {
        applyHandle.dispose();
        writeHandle.dispose();
        composer.disposeAll();
        synchronized (this) {
            scopes.clear();
            invalid.clear();
        }
    }

    @Override
    public InvalidationResult invalidate(ScopeUpdateRecord scope, Object instance) {
        synchronized (this) {
            if (scope.group == null || !scopes.contains(scope)) {
                return InvalidationResult.IGNORED;
            }
            if (!invalid.add(scope)) {
                return InvalidationResult.SCHEDULED;
            }
        }
        requestFrame();
        return InvalidationResult.SCHEDULED;
    }

    /** Drops the invalidations of scopes that left the composition. */
    @Override
    public void c() {
        synchronized (this) {
            invalid.removeIf(scope -> scope.group == null);
            scopes.removeIf(scope -> scope.group == null);
        }
    }

    @Override
    public void recordReadOf(Object value) {
        ScopeUpdateRecord scope = composer.currentScope;
        if (scope != null) {
            scope.reads.add(value);
        }
    }

    synchronized void track(ScopeUpdateRecord scope) {
        scopes.add(scope);
    }

    synchronized void release(ScopeUpdateRecord scope) {
        scopes.remove(scope);
        invalid.remove(scope);
    }

    /** Takes scope out of the invalid ones; true when it was invalid. */
    synchronized boolean take(ScopeUpdateRecord scope) {
        return invalid.remove(scope);
    }

    private void onApplied(Set<?> changed) {
        boolean any = false;
        synchronized (this) {
            for (ScopeUpdateRecord scope : scopes) {
                if (!Collections.disjoint(scope.reads, changed) && invalid.add(scope)) {
                    any = true;
                }
            }
        }
        if (any) {
            requestFrame();
        }
    }

    private void sendApplyNotifications() {
        pendingApply = false;
        Snapshot.Companion.sendApplyNotifications();
    }

    private void requestFrame() {
        Runnable callback = onInvalidate;
        if (callback != null) {
            callback.run();
        }
    }

    private static int depthOf(ScopeUpdateRecord scope) {
        int depth = 0;
        for (Composer.Group g = scope.group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }
}
