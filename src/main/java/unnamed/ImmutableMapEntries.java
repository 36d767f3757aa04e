/*
 * Read-only list view over a zk2's entries that builds each entry on demand from a flat array of
 * alternating keys and values.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntries extends ImmutableList {
   public final zk2 map;

   public ImmutableMapEntries(zk2 map) {
      super();
      this.map = map;
   }

   /**
    * Marks the list as a view over storage it does not own.
    */
   @Override
   public boolean isPartialView() {
      return true;
   }

   @Override
   public Object get(int index) {
      zk2 map = this.map;
      ArrayUtils.checkElementIndex(index, map.n);
      Object[] entries = map.m;
      // Keys and values alternate, so entry 3 reads slots 6 and 7. A null key or value throws.
      int keyIndex = index * 2;
      Object key = entries[keyIndex];
      Objects.requireNonNull(key);
      Object value = entries[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public int size() {
      return this.map.n;
   }
}
