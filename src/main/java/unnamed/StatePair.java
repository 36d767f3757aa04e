/*
 * Pairs a dispatcher kind with a coroutine Job, both set once in the constructor.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class StatePair {
    public final DispatcherKind state;
    public final Job effects;

    public StatePair(DispatcherKind state, Job effects) {
        this.state = state;
        this.effects = effects;
    }
}
