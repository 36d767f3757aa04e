/*
 * Resumes a suspended SelectionController.flush. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls flush again with null arguments and this frame, so flush
 * takes its working values from this frame's fields rather than from its parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Continuation for SelectionController.flush. Its fields hold the values to be kept across a
 * suspension.
 */
public final class SuspendingContinuation extends ContinuationImpl {

    public ValueSupplier supplier;
    public ValueSupplier secondSupplier;
    public Function2 function;
    public Function1 callback;
    public Function1 secondCallback;
    public Function1 thirdCallback;
    public Function2 secondFunction;
    public Object state;
    public ArrayList list;
    public Object result;
    public int label;
    public final SelectionController owner;

    public SuspendingContinuation(SelectionController selectioncontroller, ContinuationImpl os) {
        super(os);
        owner = selectioncontroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this frame as resumed rather than new. label's lower bits keep the
        // step at which flush suspended.
        label = label | Integer.MIN_VALUE;
        return owner.flush(null, null, null, null, null, null, null, null, this);
    }
}
