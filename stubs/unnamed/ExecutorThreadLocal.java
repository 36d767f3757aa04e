package unnamed;

/** Stand-in for coroutines' ThreadLocalEventLoop: each thread's event loop, made when first asked for. */
public final class ExecutorThreadLocal {
    public static final ThreadLocal<RefCountedExecutor> LOCAL = new ThreadLocal<>();

    private ExecutorThreadLocal() {
    }

    public static RefCountedExecutor obtain() {
        RefCountedExecutor loop = LOCAL.get();
        if (loop == null) {
            loop = new ThreadEventLoop();
            LOCAL.set(loop);
        }
        return loop;
    }
}
