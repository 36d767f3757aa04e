/*
 * Draws a modal page's action row as one full-width button, 48 wide in its height argument,
 * labelled from the action element and clicking through to the given action. Each call either runs
 * the body or lets the composer skip the whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** A modal page's action row (kind 6): the spec's action element as a primary button running the action. */
public final class ActionRowContent implements Function2<Object, Object, Object> {
    public final JSONObject actionElement;
    public final JSONObject modal;
    public final Function0 action;
    public final int kind;

    public ActionRowContent(JSONObject actionElement, JSONObject modal, Function0 action, int kind) {
        this.actionElement = actionElement;
        this.modal = modal;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the low change bits whether to run the body. When it does not,
        // the group must be skipped so composition stays aligned.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The action's group holds its label as its text layer.
            org.json.JSONArray layers = actionElement.optJSONArray("children");
            // For example, children [{"text":"Save"}] gives "Save". With no children array, or an
            // empty one, the element's own text is used.
            String label = layers != null && layers.length() > 0 ? layers.optJSONObject(0).optString("text") : actionElement.optString("text");
            // A null action still gets an IndexedAction of kind 15 as its click handler. Its
            // absence is passed on as the boolean after true.
            Function0 onClick = action != null ? action : new IndexedAction(15);
            ProductUi.actionButton(label, SizeMods.fillWidth, true, action != null, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onClick, composer, 0, 0, 65488);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
