/*
 * Starts an ItemAnimationJob in the given coroutine scope when b() is called, but only if enabled
 * is true, the state holder reads false and the items' motion is not already running. It returns
 * true when a job was launched and false otherwise. Mode 0 passes 0 as the job's last argument and
 * every other mode passes 1; the remaining arguments are the same in both branches.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationStateUpdater implements oe0 {
    public final IndexHelper items;
    public final Density density;
    public final CoroutineScope scope;
    public final MutableStateHolder stateHolder;
    public final double startValue;
    public final double endValue;
    public final boolean enabled;
    public final boolean animated;
    public final int mode;

    public AnimationStateUpdater(boolean enabled, IndexHelper items, CoroutineScope scope, MutableStateHolder stateHolder, boolean animated, double startValue, double endValue, Density density, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.items = items;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.animated = animated;
        this.startValue = startValue;
        this.endValue = endValue;
        this.density = density;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                // Checking isRunning here keeps a second job from starting while one is still
                // moving the items.
                if (enabled && !(Boolean) stateHolder.getValue() && !items.getMotion().isRunning()) {
                    LayoutUtil.launch(scope, null, new ItemAnimationJob(
                            animated, items, startValue, endValue, density, null, 0), 3);
                    return true;
                }
                return false;
            default:
                if (enabled && !(Boolean) stateHolder.getValue() && !items.getMotion().isRunning()) {
                    LayoutUtil.launch(scope, null, new ItemAnimationJob(
                            animated, items, startValue, endValue, density, null, 1), 3);
                    return true;
                }
                return false;
        }
    }
}
