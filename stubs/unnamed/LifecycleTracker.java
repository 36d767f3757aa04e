package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the process's lifecycle, counted over
 * all activities' starts and resumes (StartStopCallbacks, ResumeStartCallbacks). The last pause
 * and stop are dispatched by stopRunnable, 700 ms later unless an activity resumes meanwhile.
 */
public final class LifecycleTracker implements LifecycleOwner {
    int startedCount;
    int resumedCount;
    boolean resumeDispatched = true;
    boolean stopDispatched = true;
    final Handler handler = new Handler(Looper.getMainLooper());
    final wt0 registry = new wt0(this);
    final Runnable stopRunnable = () -> {
        if (resumedCount == 0) {
            resumeDispatched = true;
            registry.handleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (startedCount == 0 && resumeDispatched) {
            registry.handleEvent(Lifecycle.Event.ON_STOP);
            stopDispatched = true;
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
