/*
 * Holds a channel buffer size, read once at class load through LongArrays.systemLong from a system
 * property name, with 64, 1 and 2147483646 passed along.
 */
package unnamed;

public final class ChannelDefaults {
   public static final int DEFAULT_BUFFER = (int)LongArrays.systemLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
   public static final ChannelDefaults INSTANCE;

   static {
      INSTANCE = new ChannelDefaults();
   }
}
