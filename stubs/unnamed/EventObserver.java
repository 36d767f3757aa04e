package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose lifecycle's resume effect observer (kind 0): on resume it runs the block in
 * its scope and keeps what the block returns to run on pause.
 */
public final class EventObserver implements LifecycleEventObserver {
    public final ObserverTarget scope;
    public final ValueHolder2 onPause;
    public final Function1 block;
    public final int kind;

    public EventObserver(ObserverTarget scope, ValueHolder2 onPause, Function1 block, int kind) {
        this.scope = scope;
        this.onPause = onPause;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onPause.value = block.invoke(scope);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            runPause(onPause);
        }
    }

    /** Runs and forgets the pause action a resume left, if any. */
    public static void runPause(ValueHolder2 onPause) {
        Object pending = onPause.value;
        onPause.value = null;
        if (pending instanceof Function0) {
            ((Function0) pending).invoke();
        }
    }
}
