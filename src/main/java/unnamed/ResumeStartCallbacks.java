/*
 * Post-resume and post-start hooks on a shared LifecycleTracker, registered on each activity from
 * StartStopCallbacks.onActivityPreCreated. They increment the resumed and started counts and react
 * only when a count goes from 0 to 1.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.os.Handler;

public final class ResumeStartCallbacks extends ActivityLifecycleAdapter {
   final LifecycleTracker tracker;

   public ResumeStartCallbacks(LifecycleTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      ++this.tracker.resumedCount;
      // When resumeDispatched is set, ON_RESUME is sent and the flag cleared. Otherwise the
      // stopRunnable that onActivityPaused posted is removed, so a resume within 700 ms of the
      // last pause sends no event.
      if (this.tracker.resumedCount == 1) {
         if (this.tracker.resumeDispatched) {
            this.tracker.registry.handleEvent(Lifecycle.Event.ON_RESUME);
            this.tracker.resumeDispatched = false;
         } else {
            Handler handler = this.tracker.handler;
            handler.removeCallbacks(this.tracker.stopRunnable);
         }
      }

   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      ++this.tracker.startedCount;
      // ON_START is sent only when the first started activity follows an ON_STOP dispatched by
      // StartStopCallbacks.
      if (this.tracker.startedCount == 1 && this.tracker.stopDispatched) {
         this.tracker.registry.handleEvent(Lifecycle.Event.ON_START);
         this.tracker.stopDispatched = false;
      }

   }
}
