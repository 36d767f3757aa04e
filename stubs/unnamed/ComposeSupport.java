package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Helpers the minifier merged under this name: design-token readers, state, effects and colours. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static float jsonFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static float jsonDimension(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static long jsonColor(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }

    public static MutableState2 stateOf(Object value) {
        return ApplierObserver.stateOf(value);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    /** LaunchedEffect(key): block runs in a coroutine, restarted when key changes. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(key, (Function2) block, composer);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(key, (Function2) block, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** An sRGB colour from components in 0..1; the last argument is the default-argument mask. */
    public static long color(float red, float green, float blue, float alpha, int mask) {
        return ColorValue.fromComponents(red, green, blue, (mask & 8) != 0 ? 1f : alpha);
    }

    /**
     * The modifier a display style adds to what it styles: none, since labels take it through
     * their colour (DisplayStyle.resolve) and images through their brightness.
     */
    public static ModifierChain colorModifier(DisplayStyle style, boolean text) {
        return ModifierCompanion.INSTANCE;
    }
}
