/*
 * ParseException carrying only a message, with fixed null, false and 1 passed to the superclass.
 */
package unnamed;

public final class TextException extends ParseException {
   public TextException(String message) {
      super(message, null, false, 1);
   }
}
