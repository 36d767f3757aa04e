/*
 * Coroutine context element registered under whatever key its constructor receives. Its handler
 * callback has an empty body, so nothing is logged or rethrown through it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements hv {
   // Uncaught coroutine exceptions are ignored.
   @Override
   public final void p(CoroutineContext context, Throwable exception) {}

   public CoroutineErrorHandler(CoroutineContext.Key key) {
      super(key);
   }
}
