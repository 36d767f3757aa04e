/*
 * A coroutine dispatcher that runs queued tasks from a Handler post or a Choreographer frame, and
 * runs queued frame callbacks once per frame. The lock guards the task deque, both callback lists
 * and the two flags. The scheduled flag keeps repeat dispatches from posting frameRunnable again
 * until a drain finds the queue empty. frameScheduled keeps the frame callback from being posted
 * more than once per frame. frameRunnable is handed to both the handler and the choreographer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
   public static final Object Companion = new Object();
   public static final Lazy sharedScheduler;
   public static final LocalProvider fallbackCallback;
   public boolean scheduled;
   public boolean frameScheduled;
   public final Choreographer choreographer;
   public final Handler handler;
   public final Object lock;
   public final ArrayDeque tasks;
   public ArrayList pendingCallbacks;
   public ArrayList frameCallbacks;
   public final FrameRunnable frameRunnable;
   public final FrameCallbackImpl frameCallback;

   static {
      LazyValueProvider provider = new LazyValueProvider(10);
      sharedScheduler = LazyKt.lazy(provider);
      fallbackCallback = new LocalProvider(0);
   }

   public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.tasks = new ArrayDeque();
      this.pendingCallbacks = new ArrayList<>();
      this.frameCallbacks = new ArrayList<>();
      this.frameRunnable = new FrameRunnable(this);
      this.frameCallback = new FrameCallbackImpl(choreographer, this);
   }

   /**
    * Each task is popped under the lock but run outside it, so other threads can enqueue while a
    * task runs.
    */
   public static final void drainTasks(ChoreographerDispatcher dispatcher) {
      boolean hasMore;
      do {
         Runnable task;
         synchronized (dispatcher.lock) {
            ArrayDeque tasks = dispatcher.tasks;
            task = (Runnable) (tasks.isEmpty() ? null : tasks.removeFirst());
         }
         while (task != null) {
            task.run();
            synchronized (dispatcher.lock) {
               ArrayDeque tasks = dispatcher.tasks;
               task = (Runnable) (tasks.isEmpty() ? null : tasks.removeFirst());
            }
         }
         // The scheduled flag is cleared only while holding the lock with the queue found empty. A
         // dispatch racing the end of a drain is either picked up by another loop or sees the flag
         // cleared and posts again.
         synchronized (dispatcher.lock) {
            if (dispatcher.tasks.isEmpty()) {
               hasMore = false;
               dispatcher.scheduled = false;
            } else {
               hasMore = true;
            }
         }
      } while (hasMore);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      synchronized (this.lock) {
         this.tasks.addLast(block);
         // Only the first dispatch after a drain posts frameRunnable. Later ones just enqueue.
         if (!this.scheduled) {
            this.scheduled = true;
            this.handler.post(this.frameRunnable);
            // A dispatch also asks for a frame, so tasks and frame callbacks can run on whichever
            // comes first.
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.frameRunnable);
            }
         }
      }
   }

   /** Queues a frame callback for the next frame, posting the drain to the Choreographer once. */
   public final void postFrameCallback(Choreographer.FrameCallback callback) {
      synchronized (this.lock) {
         this.pendingCallbacks.add(callback);
         if (!this.frameScheduled) {
            this.frameScheduled = true;
            this.choreographer.postFrameCallback(this.frameRunnable);
         }
      }
   }

   public final void removeFrameCallback(Choreographer.FrameCallback callback) {
      synchronized (this.lock) {
         // Only the pending list is touched, so a callback in a batch that is already running
         // still runs.
         this.pendingCallbacks.remove(callback);
      }
   }

   /** Runs the frame callbacks queued before this frame; those queued while they run wait for the next one. */
   public final void runFrameCallbacks(long frameTimeNanos) {
      ArrayList callbacks;
      synchronized (this.lock) {
         // The frameScheduled flag is cleared here, so a callback posted during this batch
         // schedules the next frame.
         if (!this.frameScheduled) {
            return;
         }
         this.frameScheduled = false;
         // Swapping the two lists lets callbacks added while this batch runs land in the other
         // list.
         callbacks = this.pendingCallbacks;
         this.pendingCallbacks = this.frameCallbacks;
         this.frameCallbacks = callbacks;
      }
      for (int i = 0; i < callbacks.size(); i++) {
         ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
      }
      // The batch is cleared after running so it is empty when it is swapped back in as the
      // pending list.
      callbacks.clear();
   }
}
