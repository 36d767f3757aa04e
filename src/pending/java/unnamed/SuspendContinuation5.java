package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Holds the state of a suspended Connector call. The fields keep locals across suspension, and
 * label records where to resume.
 */
public final class SuspendContinuation5 extends ContinuationImpl {

    public SessionInfo buffer;

    public ConnectionSession slot;

    public CachedBlob flow;

    public Credential collector;

    public Iterator iterator;

    public int index;

    public Object result;

    public int label;

    public final Connector connector;

    public SuspendContinuation5(Connector connector, ContinuationImpl continuation) {
        super(continuation);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters checkRecovery with this continuation so that it resumes from the stored label.
        return Connector.checkRecovery(this.connector, null, null, this);
    }
}
