package unnamed;

public final class DelegatingInvoker implements Supplier {
   public final int state;
   public final Supplier next;

   /**
    * This constructor always selects state 4, the default branch, where next is invoked without a
    * null check.
    */
   public DelegatingInvoker(CacheRepository repository, Supplier next) {
      this.state = 4;
      this.next = next;
   }

   @Override public final Object invoke() {
      switch (this.state) {
         // States 0 to 3 skip a null next. Any other state would throw on a null next.
         case 0:
            Supplier first = this.next;
            if (first != null) {
               first.invoke();
            }

            return Unit.INSTANCE;
         case 1:
            Supplier second = this.next;
            if (second != null) {
               second.invoke();
            }

            return Unit.INSTANCE;
         case 2:
            Supplier third = this.next;
            if (third != null) {
               third.invoke();
            }

            return Unit.INSTANCE;
         case 3:
            Supplier fourth = this.next;
            if (fourth != null) {
               fourth.invoke();
            }

            return Unit.INSTANCE;
         default:
            Supplier target = this.next;
            target.invoke();
            return Unit.INSTANCE;
      }
   }

   public DelegatingInvoker(int state, Supplier next) {
      this.state = state;
      this.next = next;
   }
}
