/*
 * Bridges a one-argument function to a MulticastConsumer: each WindowLayoutInfo passed to a is
 * forwarded to the consumer held in the inherited field j. The constructor passes its reference
 * details unchanged to of0.
 */
package unnamed;

import kotlin.Unit;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutCallback extends of0 implements qe0 {
   public WindowLayoutCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int arity1) {
      super(arity, receiver, owner, name, signature, flags, arity1);
   }

   @Override
   public final Object a(Object p1) {
      WindowLayoutInfo info = (WindowLayoutInfo) p1;
      ((MulticastConsumer) this.j).accept(info);
      return Unit.INSTANCE;
   }
}
