package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Queues tasks under lock and posts one drain runnable to both the handler and the choreographer.
 */
public final class ChoreographerDispatcher extends CoroutineDispatcher {
   public static final SchedulerPool sharedScheduler;
   public static final LocalProvider fallbackCallback;
   public boolean scheduled;
   public boolean frameScheduled;
   public final Choreographer choreographer;
   public final Handler handler;
   public final Object lock;
   public final TaskQueue tasks;
   public ArrayList pendingCallbacks;
   public ArrayList frameCallbacks;
   public final FrameRunnable frameRunnable;
   public final FrameCallbackImpl frameCallback;

   static {
      LazyValueProvider provider = new LazyValueProvider(10);
      sharedScheduler = new SchedulerPool(provider);
      fallbackCallback = new LocalProvider(0);
   }

   public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.tasks = new TaskQueue();
      this.pendingCallbacks = new ArrayList<>();
      this.frameCallbacks = new ArrayList<>();
      this.frameRunnable = new FrameRunnable(this);
      this.frameCallback = new FrameCallbackImpl(choreographer, this);
   }

   /**
    * Each task is taken under the lock but run outside it, so a task may dispatch more work.
    * scheduled is cleared only while the queue is seen empty under the lock, so a concurrent
    * dispatch either lands in this loop or schedules a new drain.
    */
   public static final void drainTasks(ChoreographerDispatcher dispatcher) {
      boolean hasMore;
      do {
         Runnable task;
         synchronized (dispatcher.lock) {
            TaskQueue tasks = dispatcher.tasks;
            task = (Runnable) (tasks.isEmpty() ? null : tasks.removeFirst());
         }
         while (task != null) {
            task.run();
            synchronized (dispatcher.lock) {
               TaskQueue tasks = dispatcher.tasks;
               task = (Runnable) (tasks.isEmpty() ? null : tasks.removeFirst());
            }
         }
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
         // Only a dispatch that finds no drain pending posts one; later tasks ride on it.
         if (!this.scheduled) {
            this.scheduled = true;
            this.handler.post(this.frameRunnable);
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.frameRunnable);
            }
         }
      }
   }
}
