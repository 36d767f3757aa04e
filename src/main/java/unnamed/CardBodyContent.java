/*
 * Draws a status card's body as a composable lambda taking a scope, a composer and changed flags:
 * the title always, then the value only while visible, each through DrawLabelText with its own
 * spec and no modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/** A status card's body: its title and, while visible, its value, each in the card's text style. */
public final class CardBodyContent implements Function3 {
    public final boolean visible;
    public final float width;
    public final float height;
    public final JSONObject titleSpec;
    public final String title;
    public final JSONObject valueSpec;
    public final String value;

    public CardBodyContent(boolean visible, float width, float height, JSONObject titleSpec, String title, JSONObject valueSpec, String value) {
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.titleSpec = titleSpec;
        this.title = title;
        this.valueSpec = valueSpec;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The mask 19 keeps bits 0, 1 and 4, so only a masked value of 18 gives false and lets the
        // composer skip; for example, changed 19 still runs.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ComposeHelpersKt2.DrawLabelText(titleSpec, null, title, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1018);
            // A hidden card keeps its title but draws no value.
            if (visible) {
                ComposeHelpersKt2.DrawLabelText(valueSpec, null, value, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1018);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
