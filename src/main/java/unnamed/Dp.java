/*
 * Wraps a float measured in dp, with NaN meaning unspecified. Ordering uses compareValues, which
 * treats NaN as equal to any value. equals and isEqualValue use Float.compare, under which NaN
 * equals only NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class Dp implements Comparable {
   public final float value;

   public Dp(float value) {
      this.value = value;
   }

   public static int compareValues(float first, float second) {
      if (!Float.isNaN(first) && !Float.isNaN(second)) {
         return Float.compare(first, second);
      }

      return 0;
   }

   public static final boolean isEqualValue(float first, float second) {
      return Float.compare(first, second) == 0;
   }

   /** isEqualValue under the name a caller gives it. */
   public static boolean areEqual(float first, float second) {
      return isEqualValue(first, second);
   }

   public static String formatDp(float value) {
      if (Float.isNaN(value)) {
         return "Dp.Unspecified";
      }

      // Appends the suffix to Java's float text, e.g. 4 gives "4.0.dp".
      return value + ".dp";
   }

   @Override
   public final int compareTo(Object o) {
      float other = ((Dp)o).value;
      return compareValues(this.value, other);
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Dp) {
         float other = ((Dp)o).value;
         if (Float.compare(this.value, other) == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return formatDp(this.value);
   }
}
