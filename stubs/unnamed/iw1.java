package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for the runtime's PlatformOptimizedCancellationException under its renamed name: a
 * cancellation that skips filling in a stack trace.
 */
public class iw1 extends CancellationException {
    public iw1(String message, int flags) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
