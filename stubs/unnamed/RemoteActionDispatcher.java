package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a text classification's remote action (kind 10): sends its pending intent. */
public final class RemoteActionDispatcher implements Function0 {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionDispatcher(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // The action's target is gone; nothing to run.
        }
        return Unit.INSTANCE;
    }
}
