package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose foundation's key helpers under a renamed class (o, merged here, is
 * currentStateAsState): z packs a key event's
 * modifier keys as bits (1 alt, 2 ctrl, 4 meta, 8 shift).
 */
public class bi0 {
    public static int z(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0)
                | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    /** Lifecycle.currentStateAsState(): the lifecycle's state, kept up to date while this stays composed. */
    public static MutableState2 o(androidx.lifecycle.Lifecycle lifecycle, Composer composer) {
        MutableState2 state = MutableState2.rememberUpdatedState(lifecycle.getCurrentState(), composer);
        Effects.disposableEffect(lifecycle, scope -> {
            androidx.lifecycle.LifecycleEventObserver observer = (owner, event) -> state.setValue(event.getTargetState());
            lifecycle.addObserver(observer);
            return (androidx.compose.runtime.DisposableEffectResult) () -> lifecycle.removeObserver(observer);
        }, composer);
        return state;
    }

    /** Kotlin's setOf(elements), in their order. */
    public static java.util.Set K(Object[] elements) {
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(elements));
    }

    /** The view's pooling container listeners. */
    public static PoolingListeners A(android.view.View view) {
        return PoolingListeners.of(view);
    }
}
