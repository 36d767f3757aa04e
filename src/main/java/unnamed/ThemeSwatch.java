/*
 * Draws one entry of a JSON array of themes as a centred column, with the theme's text on top and,
 * unless compact, a row of circular colour dots below. Comparing index with selectedIndex picks
 * the colour role. Any failed JSON read surfaces as an IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A colour theme's choice in the light panel: its name (in the panel's language) at fontSize, in
 * the selected or plain foreground, over its colours as a row of dots (dimmed while the panel is
 * locked). A compact panel shows the name alone.
 */
public final class ThemeSwatch implements Function2 {
    /**
     * Diameter of each dot, applied through Modifiers.size.
     */
    private static final float DOT = 8.0F;

    public final boolean compact;
    public final int index;
    public final float fontSize;
    public final int selectedIndex;
    public final JSONArray themes;
    public final boolean locked;
    public final FontLoader tokens;

    public ThemeSwatch(boolean compact, int index, float fontSize, int selectedIndex, JSONArray themes, boolean locked, FontLoader tokens) {
        this.compact = compact;
        this.index = index;
        this.fontSize = fontSize;
        this.selectedIndex = selectedIndex;
        this.themes = themes;
        this.locked = locked;
        this.tokens = tokens;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        try {
            Composer composer = (Composer) composerArg;
            JSONObject theme = themes.getJSONObject(index);
            // The selected theme (index equals selectedIndex) takes the primary role's normal
            // foreground, and every other theme takes the secondary one.
            long foreground = LayoutUtil.roleColor(LayoutUtil.roleColors(tokens, index == selectedIndex ? "primary" : "secondary", "normal"), "foreground", 0L);
            // A column with 4.0 passed as its spacing and horizontal centring, holding the name
            // and the optional dots.
            Layouts.layout(composer, ModifierCompanion.INSTANCE,
                    ColumnPolicies.column(new SpacedAlignedArrangement(4.0F, true, new SpacingAlignment(8)), Alignments.CenterHorizontally, composer, 0), (c, f) -> {
                        try {
                            // The name comes from the theme's text.text, drawn at weight 600 in
                            // the given fontSize.
                            TextStyles.StyledSection(theme.getJSONObject("text").getString("text"), ModifierCompanion.INSTANCE, fontSize, 600, foreground, 3, 0.0F,
                                    false, false, null, false, 1, 0.0F, null, (Composer) c, 0, 0, 0x3742);
                            if (!compact) {
                                dots((Composer) c, theme.getJSONArray("dots"));
                            }
                        } catch (org.json.JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void dots(Composer composer, JSONArray colors) {
        // When locked, alpha 0.5 applies to the whole row, dimming every dot at once.
        Layouts.layout(composer, locked ? DrawingModifiers.alpha(ModifierCompanion.INSTANCE, 0.5F) : ModifierCompanion.INSTANCE,
                RowPolicies.row(new SpacedAlignedArrangement(3.0F, true, new SpacingAlignment(8)), Alignments.CenterVertically, composer, 0), (c, f) -> {
                    // One spacer per colour string; for example, three colours give three 8-unit
                    // circles with 3.0 spacing, 30 units wide in all.
                    for (int i = 0; i < colors.length(); i++) {
                        Layouts.spacer((Composer) c, DrawingModifiers.background(Modifiers.size(ModifierCompanion.INSTANCE, DOT), JsonTokens.parseColor(colors.optString(i)), Shapes.CIRCLE));
                    }
                    return Unit.INSTANCE;
                });
    }
}
