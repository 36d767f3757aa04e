/*
 * Keeps the locals of a suspended Coroutines.run call in its fields. invokeSuspend stores the
 * resumed result, sets the top bit of label to mark a resumption, and re-enters Coroutines.run
 * with null and zero arguments, the state being read from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class AsyncContinuation extends ContinuationImpl {
   public Counter counter;
   public GestureScope firstScope;
   public GestureScope secondScope;
   public Object result;
   public Function1 callback;
   public LoadState loadState;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Coroutines.run(null, 0L, null, this);
   }

   public AsyncContinuation(Continuation completion) {
      super(completion);
   }
}
