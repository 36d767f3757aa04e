/*
 * Activity callbacks on a shared LifecycleTracker that count pauses and stops and attach
 * ResumeStartCallbacks to each activity before it is created. When the resumed count reaches 0,
 * the tracker's stopRunnable is posted with a 700 ms delay. When the started count reaches 0,
 * ON_STOP is dispatched only if resumeDispatched is already set.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class StartStopCallbacks extends ActivityLifecycleAdapter {
   final LifecycleTracker tracker;

   public StartStopCallbacks(LifecycleTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
      --this.tracker.resumedCount;
      if (this.tracker.resumedCount == 0) {
         Handler handler = this.tracker.handler;
         // The delay gives ResumeStartCallbacks a chance to remove this runnable if an activity
         // resumes within 700 ms.
         handler.postDelayed(this.tracker.stopRunnable, 700L);
      }

   }

   @Override
   public void onActivityPreCreated(Activity activity, Bundle bundle) {
      activity.registerActivityLifecycleCallbacks(new ResumeStartCallbacks(this.tracker));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      --this.tracker.startedCount;
      // Setting stopDispatched lets the next first start send ON_START.
      if (this.tracker.startedCount == 0 && this.tracker.resumeDispatched) {
         this.tracker.registry.handleEvent(Lifecycle.Event.ON_STOP);
         this.tracker.stopDispatched = true;
      }

   }
}
