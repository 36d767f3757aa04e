/*
 * Builds a full-width column of step rows from a JSON array, spaced 12 apart. Each row holds a
 * round badge with the step's 1-based number, then a fixed-width column with the step's title and
 * description. The layout measures (badgeX, trailing, gap, badgeWidth, textWidth) and the JSON
 * text styles are captured when the lambda is created, and every composition reads them from
 * there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The steps card's content: one row per step, a numbered badge and then the step's title and
 * description in the text width left beside it.
 */
public final class StepsContent implements Function3<Object, Object, Object, Object> {
    public final JSONArray steps;
    public final float badgeX;
    public final float trailing;
    public final JSONObject style;
    public final float gap;
    /**
     * Both the width and the height of the round badge; SizeMods.square uses it for the two.
     */
    public final float badgeWidth;
    public final JSONObject badge;
    /**
     * Fixed width of the title and description column beside each badge, so long text wraps inside
     * it instead of pushing the row wider.
     */
    public final float textWidth;
    public final JSONObject number;
    public final JSONObject title;
    public final JSONObject description;
    public final JSONObject rectangle;

    public StepsContent(JSONArray steps, float badgeX, float trailing, JSONObject style, float gap, float badgeWidth, JSONObject badge, float textWidth, JSONObject number, JSONObject title, JSONObject description, JSONObject rectangle) {
        this.steps = steps;
        this.badgeX = badgeX;
        this.trailing = trailing;
        this.style = style;
        this.gap = gap;
        this.badgeWidth = badgeWidth;
        this.badge = badge;
        this.textWidth = textWidth;
        this.number = number;
        this.title = title;
        this.description = description;
        this.rectangle = rectangle;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute says no work is needed, the content is skipped to its group end, and
        // the output of the last composition stays in place.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Pads the full-width column by badgeX and trailing, and passes zero for the other two
        // values.
        ModifierChain rows = KitOps.padding(SizeMods.fillWidth, badgeX, 0.0f, trailing, 0.0f, 0);
        Layouts.layout(composer, rows, Layouts.column(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c, flags) -> {
            Composer inner = (Composer) c;
            for (int index = 0; index < steps.length(); index++) {
                // Every array entry must be a JSON object. Anything else makes jsonAt throw
                // IllegalStateException and stops composition.
                JSONObject step = jsonAt(index);
                // Numbers are shown from 1, not 0: the entry at index 2 gets the badge text "3".
                String stepNumber = String.valueOf(index + 1);
                // The movable group is keyed by the step's index, so each row's composition state
                // stays tied to its position in the array.
                inner.startMovableGroup(-1166374587, index);
                Layouts.layout(inner, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(gap, true, new SpacingAlignment(8)), UiSlots.alignTop), (c2, f2) -> {
                    Composer row = (Composer) c2;
                    // The badge is a square of badgeWidth, filled with the badge JSON's "fill"
                    // colour and clipped to a circle. The number is centred inside it.
                    ModifierChain circle = CommonOps.background(SizeMods.square(ModifierCompanion.INSTANCE, badgeWidth), ComposeSupport.jsonColor(badge, "fill"), RoundedShapes.circle);
                    Layouts.layout(row, circle, Layouts.box(UiSlots.alignCenter, false), (c3, f3) -> {
                        ComposeHelpersKt2.DrawLabelText(number, SizeMods.fillWidth, stepNumber, true, 0.0f, 0.0f, 3, null, false, null, (Composer) c3, 0, 944);
                        return Unit.INSTANCE;
                    });
                    Layouts.layout(row, Modifiers.width(ModifierCompanion.INSTANCE, textWidth), Layouts.column(new SpacedAlignedArrangement(4.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c4, f4) -> {
                        Composer text = (Composer) c4;
                        // optString gives an empty string when "title" or "description" is
                        // missing, so a missing field shows as empty text rather than failing.
                        ComposeHelpersKt2.DrawLabelText(title, null, step.optString("title"), true, 0.0f, 0.0f, 0, null, false, null, text, 0, 1010);
                        ComposeHelpersKt2.DrawLabelText(description, null, step.optString("description"), true, 0.0f, 0.0f, 0, null, false, null, text, 0, 1010);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Wraps org.json's checked JSONException so the call can be made inside the Kotlin function
     * lambdas.
     */
    private JSONObject jsonAt(int index) {
        try {
            return steps.getJSONObject(index);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
