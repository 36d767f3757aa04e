/*
 * Refreshes layout-bounds debugging across every registered Compose view, while holding the
 * registry lock for the whole pass.
 */
package unnamed;

import android.os.Build;

import androidx.collection.MutableObjectList;

public final class ViewDebugBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        MutableObjectList registry = AndroidComposeView.VIEW_REGISTRY;
        // The backing array and size are read under the registry's lock, so views added or removed
        // meanwhile cannot shift entries during the loop.
        synchronized (registry) {
            Object[] views = registry.content;
            int size = registry._size;
            AndroidComposeView view;
            // On API 30 and above each view is simply posted an action; below that, the flag is
            // recomputed here and a post happens only when the flag changed.
            if (Build.VERSION.SDK_INT >= 30) {
                for (int i = 0; i < size; i++) {
                    view = (AndroidComposeView) views[i];
                    view.post(new PostAction(view, 3));
                }
            }
            else {
                for (int j = 0; j < size; j++) {
                    view = (AndroidComposeView) views[j];
                    boolean oldShowLayout = view.getShowLayoutBounds();
                    Class cachedClass = AppView.Companion.getSystemPropertiesClass();
                    view.setShowLayoutBounds(DeviceDialogComposablesKt.isLayoutDebugEnabled());
                    boolean newShowLayout = view.getShowLayoutBounds();
                    if (oldShowLayout != newShowLayout) {
                        view.post(new PostAction(view, 2));
                    }
                }
            }
        }
    }
}
