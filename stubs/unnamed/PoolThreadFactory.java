package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The thread factory of a fixed pool the minifier merged into UiHelpers: numbered daemon threads. */
public final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ui-helpers-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
