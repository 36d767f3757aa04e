package unnamed;

import android.view.Choreographer;

/**
 * ChoreographerDispatcher's drain: posted both to the handler and as a frame callback, whichever
 * comes first runs the queued tasks; the frame also runs the queued frame callbacks.
 */
public final class FrameRunnable implements Runnable, Choreographer.FrameCallback {
   public final ChoreographerDispatcher dispatcher;

   public FrameRunnable(ChoreographerDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      ChoreographerDispatcher dispatcher = this.dispatcher;
      ChoreographerDispatcher.drainTasks(dispatcher);
      synchronized (dispatcher.lock) {
         // With no frame callbacks waiting, the frame posted with the tasks is not needed.
         if (dispatcher.pendingCallbacks.isEmpty()) {
            dispatcher.choreographer.removeFrameCallback(this);
            dispatcher.frameScheduled = false;
         }
      }
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.dispatcher.handler.removeCallbacks(this);
      ChoreographerDispatcher.drainTasks(this.dispatcher);
      this.dispatcher.runFrameCallbacks(frameTimeNanos);
   }
}
