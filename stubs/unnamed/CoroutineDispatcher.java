package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for coroutines' CoroutineDispatcher under its renamed name, a bridge to the real one:
 * its Key is named j, and it declares limitedParallelism(int), which the library hides from Java.
 */
public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher.Key j = kotlinx.coroutines.CoroutineDispatcher.Key;

    public CoroutineDispatcher limitedParallelism(int parallelism) {
        kotlinx.coroutines.CoroutineDispatcher limited = limitedParallelism(parallelism, null);
        return new CoroutineDispatcher() {
            @Override
            public boolean isDispatchNeeded(CoroutineContext context) {
                return limited.isDispatchNeeded(context);
            }

            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                limited.dispatch(context, block);
            }

            @Override
            public String toString() {
                return limited.toString();
            }
        };
    }
}
