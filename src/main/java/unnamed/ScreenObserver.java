/*
 * Listens to the owner's lifecycle and, on each resume, passes the model, context and value it was
 * built with to ComposeLayout.refresh.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Refreshes the screen's Bluetooth status each time the screen resumes (kind 1). */
public final class ScreenObserver implements LifecycleEventObserver {
    public final Session model;
    public final Context context;
    public final MutableValue value;
    public final int kind;

    public ScreenObserver(Session model, Context context, MutableValue value, int kind) {
        this.model = model;
        this.context = context;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME refreshes, so the status is read again on the first resume after creation
        // and each time the screen returns to the foreground; every other event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            ComposeLayout.refresh(model, context, value);
        }
    }
}
