/*
 * MenuEntry subclass whose shared SENTINEL instance wraps its own new Object.
 */
package unnamed;

public final class SentinelHolder extends MenuEntry {
   public static final SentinelHolder SENTINEL = new SentinelHolder(new Object());

   public SentinelHolder(Object value) {
      super(value);
   }
}
