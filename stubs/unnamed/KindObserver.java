package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** A lifecycle observer that hands each event to its handler (kind 1). */
public final class KindObserver implements LifecycleEventObserver {
    public final int kind;
    public final Function1 handler;

    public KindObserver(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        handler.invoke(event);
    }
}
