/*
 * Saves the locals of a suspended BondManager.rekey call between resumptions; on resume it stores
 * the result, sets the top bit of label and re-enters rekey with null arguments, passing itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public KeyMaterial keyMaterial;
    public BondRecord record;
    public byte[] keyBytes;
    public BondRecord nextRecord;
    public Object result;
    public int label;
    public final BondManager manager;

    public SuspendingContinuation4(BondManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return manager.rekey(null, null, this);
    }
}
