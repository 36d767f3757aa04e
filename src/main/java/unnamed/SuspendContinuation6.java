/*
 * Keeps the locals of SelectionController.runSuspending across suspension points. When resumed, it
 * records the result and calls runSuspending again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class SuspendContinuation6 extends ContinuationImpl {
    public SavedDevice firstDevice;
    public SavedDevice secondDevice;
    public Object firstState;
    public Object secondState;
    public Serializable pending;
    public Object result;
    public int label;
    public final SelectionController owner;

    public SuspendContinuation6(SelectionController selectionController, ContinuationImpl $completion) {
        super($completion);
        this.owner = selectionController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumed call. runSuspending is then re-entered
        // with null and this continuation, continuing from the saved label and fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, this);
    }
}
