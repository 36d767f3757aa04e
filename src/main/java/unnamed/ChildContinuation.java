/*
 * Continuation for KeyCodec's key-loading suspend call: it keeps two ApiResponse slots, the resume
 * result and the label between suspensions, and re-enters DeviceJoinsKt.loadKey when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChildContinuation extends ContinuationImpl {
    public final KeyCodec owner;
    public ApiResponse first;
    public ApiResponse second;
    public Object result;
    public int label;

    public ChildContinuation(KeyCodec owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin convention by which the state machine tells a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DeviceJoinsKt.loadKey(this.owner, null);
    }
}
