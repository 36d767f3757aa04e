/*
 * Executor that forwards each command unchanged to the wrapped ExecutorService, so threading,
 * queuing and rejection follow that service; it also holds a ThrowingAdapter.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DelegatingExecutor implements Executor {
    public final Executor delegate;
    public final ThrowingAdapter logger;

    public DelegatingExecutor(ExecutorService delegate, ThrowingAdapter logger) {
        this.delegate = delegate;
        this.logger = logger;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
