/*
 * On resumption, r stores the incoming result and sets the sign bit of label. It then re-enters
 * the owner's emit with a null value and this object, so emit can continue from the state saved in
 * these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resume point for a suspended emit call on the owning collector.
 */
public final class JobContinuation extends fu {
   public TakeWhileCollector sibling;
   public Object result;
   public int label;
   public Object savedState;
   public final TakeWhileCollector owner;

   public JobContinuation(TakeWhileCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // The sign bit tells the coroutine state machine that emit is resuming rather than starting
      // fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
