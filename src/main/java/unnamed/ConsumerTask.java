/*
 * Delivers a stored int to a listener in one of two ways chosen by kind: kind 0 passes only
 * argument to the receiver's d, and any other kind passes target, as a MediaItem, together with
 * argument to w.
 */
package unnamed;

public final class ConsumerTask implements dv0 {
   public final Object target;
   public final int argument;
   public final int kind;

   public ConsumerTask(int argument, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void a(Object listener) {
      switch(this.kind) {
         case 0: {
            ww1 state = (ww1) this.target;
            gx1 receiver = (gx1) listener;
            p53 current = state.a;
            receiver.d(this.argument);
            return;
         }
         default: {
            MediaItem item = (MediaItem) this.target;
            ((gx1) listener).w(item, this.argument);
            return;
         }
      }
   }
}
