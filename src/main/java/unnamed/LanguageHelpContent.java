/*
 * Composes one row of the help index: the language entry's title taking the spare width, the
 * chosen language's name, then a square mark drawn in the environment's accent colour. The row's
 * height comes from style's "height" and its horizontal insets from layout's "horizontalInset";
 * children sit 8 dp apart and are centred vertically.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/** The help index's language entry (ComposeSwitchLambda kind 3): a tile with the page's title and the language chosen. */
public final class LanguageHelpContent implements Function3 {
    public final JSONObject style;
    public final JSONObject layout;
    public final HelpLanguageState languageState;
    public final boolean marked;

    public LanguageHelpContent(JSONObject style, JSONObject layout, HelpLanguageState languageState, boolean marked) {
        this.style = style;
        this.layout = layout;
        this.languageState = languageState;
        this.marked = marked;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The environment is read once here and supplies the accent colour the mark is drawn with.
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        // Returns each colour it is given unchanged, so both texts keep their styled colours.
        TileScope tile = color -> color;
        ModifierChain row = Modifiers.padding(Modifiers.height(SizeMods.fillWidth, UiJson.dimension(style, "height")), UiJson.dimension(layout, "horizontalInset"), 0f, UiJson.dimension(layout, "horizontalInset"), 0f);
        Layouts.layout(composer, row, Layouts.row(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, f) -> {
            // Weight 1 with fill true gives the title all the width left after the value and the
            // mark.
            UiJson.StyledText(style.optJSONObject("title"), new WeightModifier(1.0f, true), HelpSection.Language.label, false, tile, 5, (Composer) c, 0, 0);
            // optJSONObject yields null when "value" is absent, and that null is what StyledText
            // receives.
            UiJson.StyledText(style.optJSONObject("value"), ModifierCompanion.INSTANCE, languageState.name, false, tile, 6, (Composer) c, 0, 0);
            // The mark is markSize square; marked and the layout tokens go to MarkDrawer, which
            // draws it.
            fo0.a(Modifiers.size(ModifierCompanion.INSTANCE, UiJson.dimension(layout, "markSize")), new MarkDrawer(marked, layout, environment.accentColor()), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
