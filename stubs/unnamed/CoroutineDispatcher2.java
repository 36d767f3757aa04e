package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for coroutines' default scheduler dispatcher under its renamed name: its scheduler hands
 * blocking tasks to the library's IO dispatcher and the others to its Default dispatcher.
 */
public final class CoroutineDispatcher2 extends CoroutineDispatcher {
    public static final CoroutineDispatcher2 instance = new CoroutineDispatcher2();

    public final Scheduler scheduler = new Scheduler();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        scheduler.dispatch(block, false, false);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

    public static final class Scheduler {
        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            kotlinx.coroutines.CoroutineDispatcher target = blocking ? Dispatchers.getIO() : Dispatchers.getDefault();
            if (fair) {
                target.dispatchYield(EmptyCoroutineContext.INSTANCE, block);
            } else {
                target.dispatch(EmptyCoroutineContext.INSTANCE, block);
            }
        }
    }
}
