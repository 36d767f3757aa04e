/*
 * Callback on a not-completed coroutine element, told the cause of an error.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public interface ErrorListener extends NotCompleted {
   void onError(Throwable cause);
}
