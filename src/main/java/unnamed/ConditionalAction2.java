/*
 * Deferred action bound to one DeviceRecord. When invoked it evaluates the condition and acts only
 * if that is true. It asks the ProfileController to handle the item's target in mode 0, or to
 * retry it in any other mode, and returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalAction2 implements oe0 {
   public final int mode;
   public final oe0 condition;
   public final ProfileController toggler;
   public final DeviceRecord item;

   public ConditionalAction2(oe0 condition, ProfileController toggler, DeviceRecord item, int mode) {
      this.mode = mode;
      this.condition = condition;
      this.toggler = toggler;
      this.item = item;
   }

   @Override
   public final Object b() {
      switch (this.mode) {
         case 0:
            if ((Boolean) this.condition.b()) {
               this.toggler.handleItemClick(this.item.target);
            }

            return Unit.INSTANCE;
         default:
            if ((Boolean) this.condition.b()) {
               this.toggler.retryItem(this.item.target);
            }

            return Unit.INSTANCE;
      }
   }
}
