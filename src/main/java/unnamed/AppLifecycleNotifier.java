/*
 * Forwards an active/enabled pair to a worker-looper dispatcher. When both flags are true it posts
 * one BackgroundTask. Otherwise it also schedules a TimeoutTask on the main looper one second out,
 * and that task shares a fresh AtomicBoolean, starting true, with the DelayedUpdateTask posted to
 * the worker. setEnabled records a new value and dispatches only while active is true.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppLifecycleNotifier {
    public boolean active;
    public boolean enabled;
    public final TypedHolder appContextRef;
    public final EventDispatcher2 workerHandler;
    public final EventDispatcher2 mainHandler;

    public AppLifecycleNotifier(Context context, Looper looper, Clock clock) {
        // Keeps the application context rather than the context passed in.
        this.appContextRef = new TypedHolder(22, context.getApplicationContext());
        this.workerHandler = clock.createDispatcher(looper, null);
        this.mainHandler = clock.createDispatcher(Looper.getMainLooper(), null);
    }

    public final void dispatchUpdate(boolean active, boolean enabled) {
        EventDispatcher2 eventHandler = this.workerHandler;
        if (active && enabled) {
            eventHandler.post(new BackgroundTask(this, active, enabled));
        } else {
            AtomicBoolean pending = new AtomicBoolean(true);
            Runnable handlerTask = new TimeoutTask(26, this, pending);
            this.mainHandler.handler.postDelayed(handlerTask, 1000L);
            eventHandler.post(new DelayedUpdateTask(this, pending, active, enabled));
        }
    }

    public final void setEnabled(boolean isEnabled) {
        // Setting the same value again does nothing.
        if (this.enabled != isEnabled) {
            this.enabled = isEnabled;
            if (this.active) {
                dispatchUpdate(true, isEnabled);
            }
        }
    }
}
