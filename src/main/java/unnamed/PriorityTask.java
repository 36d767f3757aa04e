/*
 * Runnable that carries an int priority, set once at construction and read by run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PriorityTask implements Runnable {
    public final int priority;

    public PriorityTask(int priority) {
        this.priority = priority;
    }

    private final void reset() {
    }

    private final void release() {
    }

    @Override
    public final void run() {
        int i = this.priority;
    }
}
