package unnamed;

/** Stand-in for coroutines' Dispatchers.Default under the merged class name its callers use. */
public final class DispatcherDefaults {
    public static final CoroutineDispatcher2 defaultDispatcher = CoroutineDispatcher2.instance;

    private DispatcherDefaults() {
    }
}
