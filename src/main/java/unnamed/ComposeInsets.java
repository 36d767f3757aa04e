/*
 * Immutable four-sided integer insets that convert to and from android.graphics.Insets. The of
 * factory returns the shared ZERO instance for all-zero values, and union combines two insets side
 * by side.
 */
package unnamed;

import android.graphics.Insets;

public final class ComposeInsets {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;
   public static final ComposeInsets ZERO;

   static {
      ZERO = new ComposeInsets(0, 0, 0, 0);
   }

   public ComposeInsets(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Takes the larger value for each side, so (1,2,0,0) and (3,0,0,4) give (3,2,0,4).
    */
   public static ComposeInsets union(ComposeInsets first, ComposeInsets second) {
      return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
   }

   public static ComposeInsets of(int left, int top, int right, int bottom) {
      ComposeInsets insets;
      // All-zero requests return the shared ZERO, so callers cannot rely on getting a new object;
      // equals still compares by value.
      if (left == 0 && top == 0 && right == 0 && bottom == 0) {
         insets = ZERO;
      } else {
         insets = new ComposeInsets(left, top, right, bottom);
      }

      return insets;
   }

   public static ComposeInsets fromInsets(Insets insets) {
      return of(insets.left, insets.top, insets.right, insets.bottom);
   }

   public Insets toPlatformInsets() {
      return Insets.of(this.left, this.top, this.right, this.bottom);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Insets{left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         equal = true;
      } else if (other != null && ComposeInsets.class == other.getClass()) {
         ComposeInsets insets = (ComposeInsets)other;
         if (this.bottom != insets.bottom) {
            return false;
         } else if (this.left != insets.left) {
            return false;
         } else if (this.right != insets.right) {
            return false;
         } else if (this.top != insets.top) {
            return false;
         }
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Combines the sides in the order left, top, right, bottom; for example, (1,2,3,4) hashes to
      // 31810.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }
}
