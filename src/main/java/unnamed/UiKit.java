package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The management dialog's helpers under the merged class name their callers use: Updater.set,
 * the design's option block and target device, and an asset image at its own size.
 */
public final class UiKit {
    private UiKit() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Follows the key hash setter; set applied it already. */
    public static void syncKeyHash(Composer composer) {
    }

    /** The design's option block: the add flow's action button for it. */
    public static void block(JSONObject block, ModifierChain modifier, boolean selected, String label, Function0 onClick, Composer composer, int changed, int defaults) {
        UiHelpers.ActionButton(block, modifier, selected, label, onClick, composer, changed, defaults);
    }

    /** The target device block: its title and detail (the connection page's target, with no hint). */
    public static void targetDevice(JSONObject block, String title, String detail, Composer composer, int changed) {
        try {
            ComposerUtil.connectionTarget(block, title, detail, null, composer, changed);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void image(String name, Composer composer, int changed, int defaults) {
        ComposeHelpersKt.AssetImage(name, composer, changed, defaults);
    }
}
