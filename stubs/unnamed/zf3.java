package unnamed;

import kotlinx.coroutines.channels.ChannelKt;

/**
 * Stand-in for kotlinx's StateFlowKt and ChannelKt under their renamed name: q is
 * MutableStateFlow(value); b is Channel(capacity) with the default overflow and no undelivered
 * handler, behind the renamed channel interface. f0 is the media player's info log line and f Compose's Color
 * from components (merged here), and the app's timed effect u.
 */
public final class zf3 {
    private zf3() {
    }

    /** Compose's Color(red, green, blue, alpha) from components in 0..1 (mask: the default arguments). */
    public static long f(float red, float green, float blue, float alpha, int mask) {
        return ComposeSupport.color(red, green, blue, alpha, mask);
    }

    public static cy2 q(Object value) {
        return new cy2(value);
    }

    public static zl b(int capacity, int defaults, Object marker) {
        return new ChannelBridge(ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }

    public static void f0(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** Modifier.semantics(properties) under its renamed name. */
    public static ModifierChain l0(ModifierChain modifier, qe0 properties) {
        return Modifiers.semantics(modifier, false, properties);
    }

    /** Logs a warning. */
    public static void v0(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    // Compose's effects and helpers under the renamed names the compose helpers call.

    /** SideEffect(effect). */
    public static void K(kotlin.jvm.functions.Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    /** The coroutine scope of the composition's effect context (rememberCoroutineScope's scope; the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope Y(Composer composer) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Effects.effectContext(composer.getApplyCoroutineContext()));
    }

    /** DisposableEffect(key, effect). */
    public static void i(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** DisposableEffect(vararg keys, effect). */
    public static void l(Object[] keys, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(keys, effect, composer);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void j(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(new Object[] {key1, key2}, effect, composer);
    }

    /** DisposableEffect(key1, key2, key3, effect). */
    public static void k(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(new Object[] {key1, key2, key3}, effect, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void m(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void o(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launchedEffect(new Object[] {key1, key2, key3}, block, composer);
    }

    /** LaunchedEffect(keys, block). */
    public static void p(Object[] keys, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launchedEffect(keys, block, composer);
    }

    /** rememberCompositionContext: the composition this place belongs to. */
    public static ApplierHandle q0(Composer composer) {
        return composer.getCompositionContext();
    }

    /** Color.toArgb. */
    public static int u0(long color) {
        return ColorValue.toArgb(color);
    }

    /** A design document's number as a float (dp). */
    public static float j0(org.json.JSONObject json, String key) {
        return (float) json.optDouble(key);
    }

    /** The app's pressable row: content gets its press state. */
    public static void r(ModifierChain modifier, kotlin.jvm.functions.Function0 onClick, boolean disabled, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        PressableRow.render(modifier, onClick, disabled, content, composer, changed, defaults);
    }

    /** LaunchedEffect with two keys. */
    public static void n(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launchedEffect(new Object[]{key1, key2}, block, composer);
    }

    /**
     * The composable ComposableLambda's kind 2 restarts with its modifier and content (no
     * constructor call builds that kind); the first commit holds no body for it.
     */
    public static void G(ModifierChain modifier, ComposableLambda2 content, Composer composer, int changed, int defaults) {
    }

    /** The app's timed effect: a wait of timeoutMillis, started again when the timeout changes. */
    public static void u(long timeoutMillis, Composer composer, int changed) {
        composer.startRestartGroup(1203937127);
        int dirty = changed | (composer.changedLong(timeoutMillis) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Effects.launchedEffect(timeoutMillis, (kotlin.jvm.functions.Function2) (scope, continuation) -> kotlinx.coroutines.DelayKt.delay(timeoutMillis, (kotlin.coroutines.Continuation) continuation), composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TimedEffect(changed, timeoutMillis);
        }
    }

    /** The wrapped composition's first content, which composes nothing. */
    public static final ComposableLambda2 j = new ComposableLambda2(-1, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    /** Modifier.padding(paddingValues). */
    public static ModifierChain y0(ModifierChain modifier, p83 padding) {
        if (padding instanceof PaddingBox) {
            PaddingBox box = (PaddingBox) padding;
            return Modifiers.padding(modifier, box.start, box.top, box.end, box.bottom);
        }
        ChartLayout values = (ChartLayout) padding;
        return Modifiers.padding(modifier, values.start, values.top, values.end, values.bottom);
    }
}
