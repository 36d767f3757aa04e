/*
 * Joins LifecycleObserver and SuspendAction into one type, adding no members of its own.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface CombinedListener extends LifecycleObserver, SuspendAction {
}
