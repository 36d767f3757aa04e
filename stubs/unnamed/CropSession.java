package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The state of an image crop: the scope its loading runs in (null for the composition's), the
 * running load and its generation (a new load gets the next one), the last error and whether it is busy.
 */
public final class CropSession {
    public CoroutineScope scope;
    public long generation;
    public Job job;
    public Object error;
    public boolean busy;
    /** The last source the picker handed back. */
    public Object picked;

    public void cancelJob() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
        generation++;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
