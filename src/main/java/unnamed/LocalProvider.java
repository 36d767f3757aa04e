/*
 * Supplies a per-thread value chosen by kind. For kind 0, the first get() in a thread builds a
 * coroutine context from a ChoreographerDispatcher bound to that thread's Choreographer and to an
 * async Handler on its Looper. Any other kind gives each thread its own Random.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class LocalProvider extends ThreadLocal {
   public final int kind;

   public LocalProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      switch(this.kind) {
         case 0: {
            Object companionValue = ChoreographerDispatcher.Companion;
            Choreographer choreographer = Choreographer.getInstance();
            Looper looper = Looper.myLooper();
            CoroutineContext context;
            if (looper != null) {
               Handler handler = Handler.createAsync(looper);
               ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
               context = dispatcher.plus(dispatcher.frameCallback);
            } else {
               // A thread without a Looper gets a null context after jx.i is called with the
               // message.
               jx.i("no Looper on this thread");
               context = null;
            }
            return context;
         }
         default:
            return new Random();
      }
   }
}
