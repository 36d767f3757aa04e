package unnamed;

/**
 * Stand-in for the media player's log helper under a renamed name (warnings go to Android's log),
 * into which the minifier merged design-document readers, the pressable row's fade and effects.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** A spec's number as a float. */
    public static float floatValue(org.json.JSONObject json, String key) {
        return (float) json.optDouble(key);
    }

    /** The composition context a view holds in its tag, if any. */
    public static Object findOwner(android.view.View view) {
        return view.getTag(com.pethesya.link.android.R.id.androidx_compose_ui_view_composition_context);
    }

    /** The design documents' number and colour readers under the names the dialog title reaches. */
    public static float readFloat(org.json.JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static long readColor(org.json.JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }

    /** Color.toArgb. */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /** A design document's number and colour under the names the help rows read them by. */
    public static float getFloat(org.json.JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static long getColor(org.json.JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }

    /** A pressable row's content modifier; its press highlight is in the colours (DisplayStyle.resolveColor), so it adds nothing. */
    public static ModifierChain themeModifier(DisplayStyle style, boolean text) {
        return ModifierCompanion.INSTANCE;
    }

    /** DisposableEffect(keys, effect). */
    public static void disposableEffect(Object[] keys, kotlin.Function effect, Composer composer) {
        Effects.disposableEffect(keys, (kotlin.jvm.functions.Function1) effect, composer);
    }

    // The effect and animation helpers under the names the reorderable column calls them by.

    /** Animatable(initial). */
    public static AnimatedFloat animatable(float initial) {
        return new AnimatedFloat(initial, false);
    }

    /** The scope rememberCoroutineScope keeps: made here, remembered by the caller. */
    public static Scope rememberScope(Composer composer) {
        return new Scope(composer.getApplyCoroutineContext());
    }

    public static void launchedEffectKeys(Object[] keys, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launchedEffect(keys, block, composer);
    }

    public static void launchedEffectKeyed(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launchedEffect(new Object[] {key1, key2}, block, composer);
    }

    /** SideEffect(effect). */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function0 block, Composer composer) {
        Effects.launchedEffect(new Object[] {key1, key2}, (kotlin.jvm.functions.Function2) (scope, continuation) -> block.invoke(), composer);
    }

    /** onGloballyPositioned(callback). */
    public static ModifierChain onPositioned(ModifierChain modifier, kotlin.jvm.functions.Function1 callback) {
        return Modifiers.onGloballyPositioned(modifier, callback);
    }
}
