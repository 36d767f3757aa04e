/*
 * Saves the state of a suspended connection-finishing call, with fields for each value that must
 * survive a suspension. When resumed, invokeSuspend stores the result and re-enters
 * finishConnection on the owning ConnectionSession2 with this object.
 */
package unnamed;

import java.util.UUID;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableRequestState extends ContinuationImpl {
    public int label;
    public boolean flag;
    public BondManager bondManager;
    public SessionController sessionController;
    public BindingStore bindingStore;
    public DeviceLink gattConnection;
    public ConnectionSession connectionSession;
    public PendingSession pendingSession;
    public UUID uuid;
    public DeviceLink secondGattConnection;
    public UUID secondUuid;
    public Object value;
    public ConnectionSession2 controllerBuilder;
    public int counter;
    public long longValue;
    public Object savedInput;
    public final ConnectionSession2 owner;

    public ResumableRequestState(ConnectionSession2 sessionControllerBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionControllerBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        // Sets the sign bit of label, which the Kotlin suspend state-machine pattern uses to mark
        // a call as resumed rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.owner.finishConnection(false, this);
    }
}
