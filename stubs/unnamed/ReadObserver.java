package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's observeReads: runs a block for a node while recording the snapshot
 * state it reads; when that state changes the node is told (its onReset or onUpdate, the names its
 * callers give ObserverModifierNode's callback) on the main thread.
 */
public final class ReadObserver {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SnapshotStateObserver OBSERVER = new SnapshotStateObserver(block -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ((Function0) block).invoke();
        } else {
            MAIN.post(() -> ((Function0) block).invoke());
        }
        return Unit.INSTANCE;
    });
    private static final Function1 CHANGED = node -> {
        BaseModifierNode changed = (BaseModifierNode) node;
        if (changed.attached) {
            changed.onReset();
            if (changed instanceof FocusTarget) {
                ((FocusTarget) changed).onUpdate();
            }
        }
        return Unit.INSTANCE;
    };

    static {
        OBSERVER.start();
    }

    private ReadObserver() {
    }

    public static void observe(BaseModifierNode node, Function0 block) {
        OBSERVER.observeReads(node, CHANGED, block);
    }
}
