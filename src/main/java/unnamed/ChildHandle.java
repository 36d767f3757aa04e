/*
 * A DisposableHandle that also takes childCancelled calls and exposes its parent Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.DisposableHandle;

public interface ChildHandle extends DisposableHandle {
    boolean childCancelled(Throwable th);

    Job getParent();
}
