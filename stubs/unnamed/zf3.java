package unnamed;

import kotlinx.coroutines.channels.ChannelKt;

/**
 * Stand-in for kotlinx's StateFlowKt and ChannelKt under their renamed name: q is
 * MutableStateFlow(value); b is Channel(capacity) with the default overflow and no undelivered
 * handler, behind the renamed channel interface. f0 is the media player's info log line (merged here).
 */
public final class zf3 {
    private zf3() {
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

    /** DisposableEffect(key, effect). */
    public static void i(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** DisposableEffect(vararg keys, effect). */
    public static void l(Object[] keys, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(keys, effect, composer);
    }
}
