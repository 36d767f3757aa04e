/*
 * Holds a Future and cancels it on request without interrupting a run already in progress.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelAction {
    public final Future target;

    public CancelAction(ActionBinding actionBinding, Future target) {
        this.target = target;
    }

    public final void cancel() {
        target.cancel(false);
    }
}
