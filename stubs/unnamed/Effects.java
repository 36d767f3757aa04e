package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Compose's effects, which the app's merged helper classes call under their own
 * names: SideEffect runs after the pass, DisposableEffect runs its effect when it enters the
 * composition and disposes the result when it leaves or its keys change, LaunchedEffect runs its
 * block in the composition's effect context for as long as it stays with the same keys, and
 * rememberCoroutineScope gives a scope cancelled when it leaves.
 */
public final class Effects {
    private Effects() {
    }

    /** Runs effect after the current composition pass. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        disposableEffect(new Object[] {key}, effect, composer);
    }

    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        if (keysChanged(keys, composer) | composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        launchedEffect(new Object[] {key}, block, composer);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        if (keysChanged(keys, composer) | composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
        }
    }

    /** A coroutine scope in the composition's effect context, cancelled when it leaves. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new ScopeCanceller(CoroutineScopeKt.CoroutineScope(effectContext(composer.getApplyCoroutineContext())));
            composer.updateRememberedValue(stored);
        }
        return ((ScopeCanceller) stored).scope;
    }

    private static boolean keysChanged(Object[] keys, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        return changed;
    }

    /** The context effects run in: the composition's, on the main thread unless it names a dispatcher. */
    static CoroutineContext effectContext(CoroutineContext context) {
        if (context.get(ContinuationInterceptor.Key) == null) {
            return context.plus(Dispatchers.getMain());
        }
        return context;
    }

    static final class DisposableEffectImpl implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult onDispose;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            if (onDispose != null) {
                onDispose.dispose();
            }
            onDispose = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    static final class LaunchedEffectImpl implements RememberObserver {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        LaunchedEffectImpl(CoroutineContext context, Function2 block) {
            this.scope = CoroutineScopeKt.CoroutineScope(effectContext(context));
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                JobKt.cancel(job, "Old job was still running!", null);
            }
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CompositionScopeException(1));
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    static final class ScopeCanceller implements RememberObserver {
        final CoroutineScope scope;

        ScopeCanceller(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, new CompositionScopeException(0));
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** LaunchedEffect(key, block) with the block first, as one caller orders them. */
    public static void launched(Function2 block, Composer composer, Object key) {
        launchedEffect(key, block, composer);
    }

    /** Modifier.onSizeChanged under the holder one caller names. */
    public static unnamed.ModifierChain onSizeChanged(unnamed.ModifierChain modifier, Function1 onSizeChanged) {
        return Modifiers.onSizeChanged(modifier, onSizeChanged);
    }
}
