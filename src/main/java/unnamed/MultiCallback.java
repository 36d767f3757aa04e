/*
 * Serves five unrelated callbacks chosen by kind, with first and second holding captured objects
 * whose types depend on the kind. Kind 0 updates a typeface result cache under a lock. Kind 1
 * hands an accumulated delta to a callback and resets it. Kind 2 installs an insets listener on a
 * view on first use and returns a dispose action. Kind 3 hooks a composition to its owner's
 * lifecycle or sets its content. Any other kind places a measurable at its offset with a z-index.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class MultiCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                TypedHolder typedHolder = (TypedHolder) first;
                TypefaceRequest typefaceKey = (TypefaceRequest) second;
                TypefaceValue typefaceValue = (TypefaceValue) arg;
                // The cache is changed only while holding typedHolder.primary, so callbacks
                // locking the same holder run one at a time.
                synchronized (typedHolder.primary) {
                    boolean cacheable = typefaceValue.loaded;
                    LruCache resultCache = (LruCache) typedHolder.secondary;
                    // Cacheable results are stored, all others are evicted.
                    if (cacheable) {
                        resultCache.put(typefaceKey, typefaceValue);
                    } else {
                        resultCache.remove(typefaceKey);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                DeltaAccumulator fileSource = (DeltaAccumulator) first;
                Function1 callback = (Function1) second;
                // The total is read and zeroed before the callback runs, so each amount is handed
                // out once. For example, 3.5 accumulated is passed as 3.5, and the next
                // accumulation starts from 0.
                float delta = fileSource.accumulated;
                fileSource.accumulated = 0.0f;
                callback.invoke(delta);
                return Unit.INSTANCE;
            case 2:
                Holder insetsHolder = (Holder) first;
                View view = (View) second;
                InsetsAnimationListener insetsAnimationListener = (InsetsAnimationListener) insetsHolder.insetsListener;
                int accessCount = insetsHolder.accessCount;
                // Only the call that finds the count at 0 resets the listener's flags and attaches
                // it to the view. Later calls only raise the count, so going from 0 to 1 installs
                // the listener and going from 1 to 2 does not.
                if (accessCount == 0) {
                    insetsAnimationListener.deferred = false;
                    insetsAnimationListener.pending = false;
                    insetsAnimationListener.lastInsets2 = null;
                    int sequence = ViewSupport.STATIC_INIT;
                    InsetsListenerCompat.setListener(view, insetsAnimationListener);
                    // An attached view is asked to reapply insets at once, and the attach-state
                    // listener is registered whether or not the view is attached.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsAnimationListener);
                    ViewSupport.setWindowInsetsAnimationCallback(view, insetsAnimationListener);
                }
                insetsHolder.accessCount = accessCount + 1;
                return new DisposeAction(12, insetsHolder, view);
            case 3:
                CompositionWrapper wrappedComposition = (CompositionWrapper) first;
                ComposableContent composableContent = (ComposableContent) second;
                ViewOwners viewOwners = (ViewOwners) arg;
                // A disposed wrapper ignores new owners entirely, and the content is not even
                // recorded.
                if (!wrappedComposition.disposed) {
                    LifecycleOwner lifecycleSource = viewOwners.lifecycleOwner();
                    final View ownerView = viewOwners.view;
                    Lifecycle lifecycleTracker = lifecycleSource.getLifecycle();
                    // lastContent is updated even on the paths below that never call setContent.
                    wrappedComposition.lastContent = composableContent;
                    if (wrappedComposition.observedLifecycle == null) {
                        // Observers must be registered on the view's own thread.
                        if (!Checks.areEqual(Looper.myLooper(), ownerView.getHandler().getLooper())) {
                            // From another thread, a task carrying the wrapper and the lifecycle
                            // is posted to the view, and observedLifecycle is left null here.
                            ownerView.post(new PostedTask(28, wrappedComposition, lifecycleTracker));
                        } else {
                            wrappedComposition.observedLifecycle = lifecycleTracker;
                            lifecycleTracker.addObserver(wrappedComposition);
                        }
                    } else if (lifecycleTracker.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        RootComposition original = wrappedComposition.original;
                        ContentBlock contentBlock = new ContentBlock(wrappedComposition, viewOwners, composableContent, 13);
                        original.setContent(new ComposableLambda2(-1723985096, true, contentBlock));
                    }
                }
                return Unit.INSTANCE;
            default:
                Measurable2 placeable = (Measurable2) first;
                ZIndexModifier zOrderModifier = (ZIndexModifier) second;
                PlacementScope placementContext = (PlacementScope) arg;
                float zIndex = zOrderModifier.zIndex;
                PlacementScope.trackPlacement(placementContext, placeable);
                // trackPlacement runs first. The placeable then goes at offset zero plus its
                // offsetCorrection, with the z-index taken from the modifier.
                placeable.placeAt(OffsetMath.plus(0L, placeable.offsetCorrection), zIndex, null);
                return Unit.INSTANCE;
        }
    }
}
