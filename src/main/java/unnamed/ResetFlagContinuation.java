/*
 * Zero-argument function that clears the target's isRunning flag and returns Unit, doing the same
 * for every mode value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagContinuation implements Function0 {
   public final AnimationState2 target;
   public final int mode;

   public ResetFlagContinuation(AnimationState2 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         this.target.isRunning = false;
         return Unit.INSTANCE;
      default:
         this.target.isRunning = false;
         return Unit.INSTANCE;
      }
   }
}
