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

    /** The composition's coroutine scope, which the caller remembers in its own slot (as zf3.Y). */
    public static CoroutineScope rememberScope(Composer composer) {
        return zf3.Y(composer);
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

    /**
     * Compose UI's focus search among a focus node's children (generateAndSearchChildren): from the
     * focused node's bounds on, in the direction (FocusDirection: 3 left, 4 right, 5 up, 6 down).
     */
    public static boolean searchChildren(uc0 scope, uc0 focused, int direction, Function1 onFound) {
        return searchInRect(direction, onFound, scope, ComposeHelpersKt.focusRect(focused));
    }

    /**
     * Compose UI's focus search among a focus node's children from a rectangle: of the attached focus
     * targets in the node's chain, the nearest whose bounds lie in the direction goes to onFound, and
     * its answer is the search's; with none there, nothing is found.
     */
    public static boolean searchInRect(int direction, Function1 onFound, uc0 scope, FilterPredicate from) {
        uc0 best = null;
        float bestDistance = Float.MAX_VALUE;
        for (h21 node = scope.n; node != null; node = node.n) {
            if (!(node instanceof uc0) || !node.v) {
                continue;
            }
            FilterPredicate bounds = ComposeHelpersKt.focusRect((uc0) node);
            float distance;
            switch (direction) {
                case 3: distance = from.left - bounds.right; break;
                case 4: distance = bounds.left - from.right; break;
                case 5: distance = from.top - bounds.bottom; break;
                case 6: distance = bounds.top - from.bottom; break;
                default: distance = Math.abs(bounds.top - from.top) + Math.abs(bounds.left - from.left);
            }
            if (distance >= 0 && distance < bestDistance) {
                best = (uc0) node;
                bestDistance = distance;
            }
        }
        return best != null && Boolean.TRUE.equals(onFound.invoke(best));
    }
}
