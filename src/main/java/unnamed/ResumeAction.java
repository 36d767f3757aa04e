/*
 * Zero-argument function that resumes its Resumable runner when invoked and returns Unit. Phase 0
 * and all other phases call resume in the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResumeAction implements Function0 {
   public final int phase;
   public final Resumable runner;

   public ResumeAction(Resumable runner, int phase) {
      this.phase = phase;
      this.runner = runner;
   }

   @Override
   public Object invoke() {
      int phase = this.phase;
      Unit unit = Unit.INSTANCE;
      Resumable runner = this.runner;
      switch(phase) {
      case 0:
         runner.resume();
         break;
      default:
         runner.resume();
      }

      return unit;
   }
}
