/*
 * Immutable bundle of two Function0 and five Function1 callbacks with value semantics: equality,
 * hash and text form all cover every field in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class AvatarPickerActions {
   public final Function1 cancelled;
   public final Function1 failed;
   public final Function0 target;
   public final Function1 open;
   public final Function1 current;
   public final Function0 disposed;
   public final Function1 begin;

   public AvatarPickerActions(Function0 target, Function1 open, Function1 begin, Function1 current, Function1 failed, Function1 cancelled, Function0 disposed) {
      // Each getClass call throws NullPointerException on a null argument, so no instance holds a
      // null callback; hashCode relies on this.
      target.getClass();
      open.getClass();
      begin.getClass();
      current.getClass();
      failed.getClass();
      cancelled.getClass();
      disposed.getClass();
      this.target = target;
      this.open = open;
      this.begin = begin;
      this.current = current;
      this.failed = failed;
      this.cancelled = cancelled;
      this.disposed = disposed;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AvatarPickerActions)) {
         return false;
      } else {
         AvatarPickerActions other = (AvatarPickerActions)o;
         // Fields are compared in the order target, open, begin, current, failed, cancelled,
         // disposed, stopping at the first difference.
         if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
         } else if (!Intrinsics.areEqual(this.open, other.open)) {
            return false;
         } else if (!Intrinsics.areEqual(this.begin, other.begin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.current, other.current)) {
            return false;
         } else if (!Intrinsics.areEqual(this.failed, other.failed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelled, other.cancelled)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.disposed, other.disposed);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold over the seven hashes in the equals order, so equal instances
      // hash alike.
      return (((((this.target.hashCode() * 31 + this.open.hashCode()) * 31 + this.begin.hashCode()) * 31 + this.current.hashCode()) * 31 + this.failed.hashCode()) * 31 + this.cancelled.hashCode()) * 31 + this.disposed.hashCode();
   }

   @Override
   public final String toString() {
      // The label printed is ProductAvatarPickerActions, not the class name.
      return "ProductAvatarPickerActions(target=" + this.target + ", open=" + this.open + ", begin=" + this.begin + ", current=" + this.current + ", failed=" + this.failed + ", cancelled=" + this.cancelled + ", disposed=" + this.disposed + ")";
   }
}
