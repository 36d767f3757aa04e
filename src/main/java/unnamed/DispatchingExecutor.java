package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchingExecutor implements Executor {
   public final int type;
   public final Object target;

   public DispatchingExecutor(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      // Type 0 goes to the host's out-of-frame executor, type 1 posts to a Handler, and any other
      // type submits to an ExecutorService.
      switch(this.type) {
         case 0: {
            FrameHost executor = ((FrameHost)this.target).getOutOfFrameExecutor();
            // With no out-of-frame executor, the runnable is dropped.
            if(executor != null) {
               executor.schedule(new RunnableReference(0, runnable, Runnable.class, "run", "run()V", 0, 0, 1));
            }
            return;
         }
         case 1: {
            ((Handler)this.target).post(runnable);
            return;
         }
         default:
            ((ExecutorService)this.target).submit(runnable);
            return;
      }
   }
}
