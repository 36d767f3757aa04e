/*
 * A single Disposable whose cleanup is chosen by an integer kind, with the target held untyped and
 * cast in each case. Kinds 0 to 13 each release a different target: unregistering an activity
 * result launcher, tearing down a window-attached compose view, finishing an action mode, closing
 * a channel, clearing caches and state, or calling a callback with true. Any other kind clears an
 * ActionBinding value. The caller must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException when dispose runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import com.pethesya.link.android.R;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CleanupTask implements Disposable {
    /**
     * Selects the branch in dispose; values outside 0 to 13 fall to the default branch.
     */
    public final int kind;
    public final Object target;

    public CleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        Parcelable parcelable;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Case 0 unregisters a launcher's key from its registry; a launcher that was never
                // set is only logged.
                lq.Entry launcherRecord = ((v2) target).launcher;
                if (launcherRecord != null) {
                    lq activityResultRegistry = launcherRecord.registry;
                    String key = launcherRecord.key;
                    Bundle pendingResults = activityResultRegistry.pendingBundle;
                    LinkedHashMap pendingResultsMap = activityResultRegistry.pendingResults;
                    // getClass on a null key throws NullPointerException before any registry map
                    // is touched.
                    key.getClass();
                    // The key's request code is freed only when the key is not retained, so a
                    // retained key keeps its code mapping after this call.
                    if (!activityResultRegistry.retainedKeys.contains(key)) {
                        Integer code = (Integer) activityResultRegistry.codeByKey.remove(key);
                        if (code != null) {
                            activityResultRegistry.keyByCode.remove(code);
                        }
                    }
                    activityResultRegistry.callbacks.remove(key);
                    // Pending results for the key, both in the in-memory map and in the saved
                    // Bundle, are dropped with a warning, since the callback was removed just
                    // above.
                    if (pendingResultsMap.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResultsMap.get(key));
                        pendingResultsMap.remove(key);
                    }
                    if (pendingResults.containsKey(key)) {
                        // From API 34 the typed Bundle lookup is used. Older levels read the raw
                        // Parcelable and treat anything that is not a ActivityResult as null, which
                        // is what gets logged.
                        if (Build.VERSION.SDK_INT >= 34) {
                            parcelable = BundleCompat.getParcelableResult(key, pendingResults);
                        } else {
                            Class<ActivityResult> cls = ActivityResult.class;
                            Parcelable stored = pendingResults.getParcelable(key);
                            parcelable = cls.isInstance(stored) ? stored : null;
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((ActivityResult) parcelable));
                        pendingResults.remove(key);
                    }
                    if (activityResultRegistry.launchers.get(key) != null) {
                        ThrowingAdapter.throwClassCast();
                        break;
                    }
                } else {
                    Logger.info("Launcher has not been initialized");
                }
                break;
            case 1:
                ComposeViewHolder composeViewHolder = (ComposeViewHolder) target;
                // The holder is disposed before its lifecycle owner tag is cleared, and
                // removeViewImmediate takes it off the window synchronously within this call.
                composeViewHolder.dispose();
                composeViewHolder.setTag(R.id.view_tree_lifecycle_owner, null);
                composeViewHolder.windowManager.removeViewImmediate(composeViewHolder);
                break;
            case 2:
                ActionModeHolder actionModeHolder = (ActionModeHolder) target;
                ActionPresenter actionPresenter = actionModeHolder.presenter;
                ActionAdapter actionAdapter = actionPresenter.current;
                // The presenter's current adapter loses its listener before the presenter is
                // cleared.
                if (actionAdapter != null) {
                    actionAdapter.removeListener();
                }
                actionPresenter.clear();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // The reference is dropped after finishing, so a later dispose does not finish the
                // same action mode again.
                actionModeHolder.actionMode = null;
                break;
            case 3:
                // Case 3 reads the holder currently in the state and closes it only if one is set.
                ChannelHolder2 value = (ChannelHolder2) ((ReactiveCollector) target).stateHolder.getValue();
                if (value != null) {
                    value.close();
                }
                break;
            case 4:
                ((PlaceholderSlot) target).reset();
                break;
            case 5:
                ((CachedValueHolder) target).cachedValue = null;
                break;
            case 6:
                SpatializerHolder spatializerHolder = (SpatializerHolder) target;
                SpatializerWrapper spatializerWrapper = spatializerHolder.wrapper;
                if (spatializerWrapper != null) {
                    // The wrapper is marked inactive before the holder drops it, so code still
                    // holding the wrapper sees it as inactive.
                    spatializerWrapper.active = false;
                }
                spatializerHolder.wrapper = null;
                break;
            case 7:
                PinnedItem focusSession = (PinnedItem) target;
                // closed and count are set before refresh, so refresh runs against the closed,
                // empty state.
                focusSession.closed = true;
                focusSession.count = 0;
                focusSession.refresh();
                break;
            case 8:
                ((LruCacheHolder) target).cache.evictAll();
                break;
            case 9:
                ImageRequestState imageRequestState = (ImageRequestState) target;
                // Only state with no job running is reset and has its bitmap cleared. State
                // with a running job is left as it is.
                if (imageRequestState.job == null) {
                    imageRequestState.reset();
                    imageRequestState.setBitmap(null);
                }
                break;
            case 10:
                // Each extra is disposed in the map's iteration order; the map itself is not
                // cleared here.
                Iterator it = ((ComposeCache) target).extras.values().iterator();
                while (it.hasNext()) {
                    ((Disposable) it.next()).dispose();
                }
                break;
            case 11:
                BlurCache blurCache = (BlurCache) target;
                // A null target is accepted here and simply skipped.
                if (blurCache != null) {
                    blurCache.release();
                }
                break;
            case 12:
                ((ActionAdapter) target).removeListener();
                break;
            case 13:
                ((Function1) target).invoke(true);
                break;
            default:
                ActionBinding actionBinding = (ActionBinding) target;
                // The binding is written only when it holds a value, so an already empty binding
                // gets no redundant set of null.
                if (((CounterUpEvent) actionBinding.getValue()) != null) {
                    actionBinding.setValue(null);
                    break;
                }
                break;
        }
    }
}
