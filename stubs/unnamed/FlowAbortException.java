package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for coroutines' AbortFlowException (internal there) under its renamed name: a collector
 * throws it to stop its flow early, and the code that started the collection checks the owner.
 */
public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
