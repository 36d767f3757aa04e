/*
 * Mutable serializable box for one value; toString prints a null value as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2 implements Serializable {

   public Object value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
