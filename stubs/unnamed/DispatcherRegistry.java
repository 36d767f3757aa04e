package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-ins for kotlinx.coroutines' dispatcher holders under their renamed names: the default
 * dispatcher (DispatcherRegistry) and the main one (MainDispatcherHolder).
 */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatcherRegistry() {
    }
}
