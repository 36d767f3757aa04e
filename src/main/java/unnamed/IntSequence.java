/*
 * Serializable sequence of ints with value-based equality, hashing and printing. Only the first
 * size entries of values count, so the backing array may be longer than size.
 */
package unnamed;

import java.io.Serializable;

public final class IntSequence implements Serializable {
   public static final IntSequence EMPTY;
   public final int size;
   public final int[] values;

   static {
      EMPTY = new IntSequence(0, new int[0]);
   }

   public IntSequence(int size, int[] values) {
      this.values = values;
      this.size = size;
   }

   public static IntSequence of(int... elements) {
      // The bound leaves room for the extra leading slot, so length + 1 cannot overflow an int.
      ArrayUtils.checkArgument("the total number of elements must fit in an int", elements.length <= 2147483646);
      // The stored array is a 0 followed by the elements, and size counts that slot. For example,
      // of(5, 7) holds [0, 5, 7] with size 3.
      int[] values = new int[elements.length + 1];
      values[0] = 0;
      System.arraycopy(elements, 0, values, 1, elements.length);
      return new IntSequence(values.length, values);
   }

   public int get(int index) {
      ArrayUtils.checkElementIndex(index, this.size);
      return this.values[index];
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (other instanceof IntSequence) {
            IntSequence sequence = (IntSequence)other;
            // Sequences of different sizes are never equal; otherwise the elements are compared in
            // pairs up to size.
            if (this.size != sequence.size) {
               return false;
            } else {
               int index = 0;

               while(true) {
                  if (index >= this.size) {
                     return true;
                  }

                  if (this.get(index) != sequence.get(index)) {
                     break;
                  }

                  ++index;
               }
            }

            equal = false;
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      int hash = 1;
      int index = 0;

      while(true) {
         if (index >= this.size) {
            return hash;
         }

         // Uses a 31-based list hash. For example, [0, 5, 7] steps through 31, 966 and then 29953.
         hash = hash * 31 + this.values[index];
         ++index;
      }
   }

   @Override
   public String toString() {
      int size = this.size;
      StringBuilder builder;
      if (size == 0) {
         builder = new StringBuilder("[]");
      } else {
         // The capacity assumes about five characters per element, and the builder grows if more
         // are needed.
         builder = new StringBuilder(5 * size);
         builder.append('[');
         builder.append(this.values[0]);

         for(int index = 1; index < size; ++index) {
            builder.append(", ");
            builder.append(this.values[index]);
         }

         builder.append(']');
      }

      return builder.toString();
   }
}
