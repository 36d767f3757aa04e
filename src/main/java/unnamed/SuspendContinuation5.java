package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Holds the state of a suspended SessionController2.restoreStored call. The fields keep locals across suspension, and
 * label records where to resume.
 */
public final class SuspendContinuation5 extends ContinuationImpl {

    public ProductConnectedState buffer;

    public ConnectionSession slot;

    public CachedBlob flow;

    public Credential collector;

    public Iterator iterator;

    public int index;

    public Object result;

    public int label;

    public final SessionController2 connector;

    public SuspendContinuation5(SessionController2 connector, ContinuationImpl continuation) {
        super(continuation);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters restoreStored with this continuation so that it resumes from the stored label.
        return SessionController2.restoreStored(this.connector, null, null, this);
    }
}
