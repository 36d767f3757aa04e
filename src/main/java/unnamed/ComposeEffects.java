package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * A holder the minifier filled with Compose's effects, onGloballyPositioned and a design-token
 * reader, under the names ContentLambda5 and ContentManagerKt reach them by.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** onGloballyPositioned(callback): the callback gets the node's layout after each placement. */
    public static ModifierChain withCallback(ModifierChain modifier, Function1 callback) {
        return modifier.then(new LayoutCallbackElement(callback, false));
    }

    public static float jsonFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
}
