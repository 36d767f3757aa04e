/*
 * Forwards each call unchanged to ComposeHelpersKt2 or CollectionUtils, so callers that know only
 * the merged class name reach those helpers; it keeps no state and needs no order of calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** ComposeHelpersKt2's spec helpers and card, and Kotlin's areEqual, under the merged class name their callers use. */
public final class ListUtils {
    /**
     * Only static forwarders live here, so the class is never instantiated.
     */
    private ListUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ComposeHelpersKt2.objectsEqual(first, second);
    }

    public static ArrayList children(JSONObject node) {
        return ComposeHelpersKt2.getChildObjects(node);
    }

    public static JSONObject findByName(JSONObject node, String name) {
        return ComposeHelpersKt2.findChildByName(node, name);
    }

    /**
     * The throws clause lets a JSONException from ComposeHelpersKt2.textChildren reach the caller
     * as it is.
     */
    public static List textElements(JSONObject node) throws JSONException {
        return ComposeHelpersKt2.textChildren(node);
    }

    /** The spec's card (SettingsCard) around content. */
    public static void frame(JSONObject spec, ModifierChain modifier, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.SettingsCard(spec, modifier, content, composer, changed, defaults);
    }

    /** Kotlin's MutableCollection.addAll. */
    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return CollectionUtils.addAll(target, elements);
    }
}
