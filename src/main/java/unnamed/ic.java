/*
 * Supplier of new, unstarted HandlerThreads for ExoPlayer's MediaCodec adapter. Kind 0 gets the
 * async adapter name and any other kind the queueing thread name, with the id appended. The
 * constructor takes id first and kind second.
 */
package unnamed;

import android.os.HandlerThread;

public final class ic implements f03 {
   public final int i;
   public final int j;

   public ic(int id, int kind) {
      i = kind;
      j = id;
   }

   @Override
   public final Object get() {
      int kind = this.i;
      int id = this.j;
      switch (kind) {
         case 0:
            return new HandlerThread(HashCombiner.concatStringInt("ExoPlayer:MediaCodecAsyncAdapter:", id));
         default:
            return new HandlerThread(HashCombiner.concatStringInt("ExoPlayer:MediaCodecQueueingThread:", id));
      }
   }
}
