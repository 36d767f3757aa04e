package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Stand-in for coroutines' awaitAll node (private there): handle is its registration on one awaited job, set once it is installed. */
public final class AwaitAllNode {
    public DisposableHandle handle;
}
