/*
 * Wraps a callback: it forwards a failure or a result to delegate, then shuts down executor. The
 * pool is released after whichever outcome arrives.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownCallback extends ComposeRunner {
    public final ComposeRunner delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(ComposeRunner composeRunner, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = composeRunner;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.ComposeRunner
    public final void onFailure(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            // finally shuts the executor down even if the delegate throws. shutdown accepts no new
            // tasks but lets already submitted ones finish.
            this.delegate.onFailure(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.ComposeRunner
    public final void onResult(ViewModelHolder viewModelHolder) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            // Same ordering as onFailure: the delegate runs first, then the executor shuts down
            // whatever happens.
            this.delegate.onResult(viewModelHolder);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
