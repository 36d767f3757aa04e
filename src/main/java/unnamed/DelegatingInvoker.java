/*
 * Zero-argument callback that forwards to a wrapped Function0 and returns Unit. The state value
 * picks a switch case, but every case does the same thing: call next, then return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelegatingInvoker implements Function0 {
   public final int state;
   public final Function0 next;

   public DelegatingInvoker(CacheRepository repository, Function0 next) {
      // State 4 falls to the default branch, which calls next without a null check, so this
      // constructor needs a non-null next.
      this.state = 4;
      this.next = next;
   }

   @Override public final Object invoke() {
      switch (this.state) {
         case 0:
            Function0 first = this.next;
            // States 0 to 3 tolerate a null next and just return Unit.
            if (first != null) {
               first.invoke();
            }

            return Unit.INSTANCE;
         case 1:
            Function0 second = this.next;
            if (second != null) {
               second.invoke();
            }

            return Unit.INSTANCE;
         case 2:
            Function0 third = this.next;
            if (third != null) {
               third.invoke();
            }

            return Unit.INSTANCE;
         case 3:
            Function0 fourth = this.next;
            if (fourth != null) {
               fourth.invoke();
            }

            return Unit.INSTANCE;
         default:
            Function0 target = this.next;
            target.invoke();
            return Unit.INSTANCE;
      }
   }

   public DelegatingInvoker(int state, Function0 next) {
      this.state = state;
      this.next = next;
   }
}
