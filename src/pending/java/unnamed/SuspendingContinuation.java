package unnamed;

import java.util.ArrayList;

/**
 * Continuation for SelectionController.execute. Its fields hold the values to be kept across a
 * suspension.
 */
public final class SuspendingContinuation extends Continuation2 {

    public ValueSupplier supplier;
    public ValueSupplier secondSupplier;
    public SuspendFunction2 function;
    public Callback callback;
    public Callback secondCallback;
    public Callback thirdCallback;
    public SuspendFunction2 secondFunction;
    public Object state;
    public ArrayList list;
    public Object result;
    public int label;
    public final SelectionController owner;

    public SuspendingContinuation(SelectionController selectioncontroller, Continuation2 os) {
        super(os);
        owner = selectioncontroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DeviceConnectException {
        result = obj;
        // Setting the sign bit of label follows the coroutine convention that marks this call as a
        // resumption of this continuation rather than a fresh start.
        label = label | Integer.MIN_VALUE;
        return owner.execute(null, null, null, null, null, null, null, null, this);
    }
}
