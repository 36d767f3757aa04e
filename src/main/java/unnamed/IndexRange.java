/*
 * Holds a start index, a positive size and a source, and checks both numbers on construction.
 */
package unnamed;

public final class IndexRange {
   public final int startIndex;
   public final int size;
   public final TypedHolder source;

   public IndexRange(int startIndex, int size, TypedHolder source) {
      this.startIndex = startIndex;
      this.size = size;
      this.source = source;
      // A start of 0 with a size of 1 passes. A negative start or a size of 0 is reported to
      // Preconditions.fail.
      if (startIndex < 0) {
         Preconditions.fail("startIndex should be >= 0");
      }

      if (size <= 0) {
         Preconditions.fail("size should be > 0");
      }
   }
}
