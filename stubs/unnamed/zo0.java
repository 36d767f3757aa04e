package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Stand-in for coroutines' JobImpl (the Job() that code makes) under its renamed name, a bridge
 * to the real one whose childCancelled is named I.
 */
public class zo0 extends JobImpl {
    public zo0(Job parent) {
        super(parent);
    }

    public boolean I(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return I(cause);
    }
}
