package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Failures that reach p are neither logged nor rethrown.
 */
public final class CoroutineErrorHandler extends q implements hv {
   // Uncaught coroutine exceptions are ignored.
   @Override
   public final void p(CoroutineContext context, Throwable exception) {}

   public CoroutineErrorHandler(dv key) {
      super(key);
   }
}
