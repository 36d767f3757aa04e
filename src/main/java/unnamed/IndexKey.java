/*
 * Key compared by its int index alone; hashCode is index times 31, e.g. 3 hashes to 93.
 */
package unnamed;

public final class IndexKey extends Checks {
   public final int index;

   public IndexKey(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof IndexKey && ((IndexKey)o).index == this.index;
   }

   @Override
   public final int hashCode() {
      return this.index * 31;
   }
}
