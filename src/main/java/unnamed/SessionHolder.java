/*
 * Session state holding a SourceState built from the player and flag, a lock returned by getLock,
 * and a listener list. getPendingState returns the source state's buffer.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionHolder implements SessionState {
   public final SourceState state;
   public final Object lock = new Object();
   public final ArrayList listeners = new ArrayList();
   /**
    * Starts false, because the constructor's enabled argument goes only to SourceState.
    */
   public boolean enabled;
   public int retryCount;

   public SessionHolder(MediaSourceBase player, boolean enabled) {
      this.state = new SourceState(player, enabled);
   }

   @Override public final Object getLock() {
      return this.lock;
   }
   @Override
   public final EmptyBuffer getPendingState() {
      return this.state.buffer;
   }
}
