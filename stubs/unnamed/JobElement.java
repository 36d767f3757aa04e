package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for coroutines' SupervisorJob: a child's failure does not cancel it or its other children. */
public final class JobElement extends zo0 {
    public JobElement(Job parent) {
        super(parent);
    }

    @Override
    public boolean I(Throwable cause) {
        return false;
    }
}
