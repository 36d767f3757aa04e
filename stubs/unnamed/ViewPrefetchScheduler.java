package unnamed;

import android.view.View;

/** Stand-in for Compose foundation's view-bound prefetch scheduler: the view whose frames it uses. */
public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }
}
