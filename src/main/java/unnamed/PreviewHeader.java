package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;

/**
 * The light preview at the top of the light panel: a bar in the light's colours as the settings
 * give them. Modes 0 and 1, which have no colours to set, show the disabled control colour (as
 * does no settings); the fixed-colour modes (2 and 3) their theme's chosen colour; the others their
 * theme's colours side by side.
 */
public final class PreviewHeader implements Function2 {
    public final ProductDeviceSettings settings;

    public PreviewHeader(ProductDeviceSettings settings) {
        this.settings = settings;
    }

    /** The colours the light shows under settings, from the themes of the design document. */
    public static List<Long> previewColors(FontLoader resources, ProductDeviceSettings settings) {
        List<Long> colors = new ArrayList<>();
        if (settings == null || settings.mode < 2) {
            colors.add(resources.color("base-tokens", "colors.control.disabled"));
            return colors;
        }
        int theme = ((Number) settings.palettes.get(settings.mode)).intValue();
        JSONArray dots = resources.loadJson("help-template").optJSONObject("tokens").optJSONArray("palettes").optJSONObject(theme).optJSONArray("dots");
        if (settings.mode == 2 || settings.mode == 3) {
            colors.add(JsonTokens.parseColor(dots.optString(((Number) settings.colors.get(settings.mode)).intValue())));
        } else {
            for (int i = 0; i < dots.length(); i++) {
                colors.add(JsonTokens.parseColor(dots.optString(i)));
            }
        }
        return colors;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        List<Long> colors = previewColors(environment.resources, settings);
        if (colors.size() == 1) {
            colors.add(colors.get(0));
        }
        ColorStop[] stops = new ColorStop[colors.size()];
        for (int i = 0; i < stops.length; i++) {
            stops[i] = new ColorStop((float) i / (stops.length - 1), new ColorValue(colors.get(i)));
        }
        ModifierChain bar = DrawingModifiers.background(Modifiers.height(Modifiers.FILL_MAX_WIDTH, 48.0F), BrushFactory.create(stops, 0.0F, 0.0F, 6), Shapes.rounded(12.0F));
        Layouts.spacer(composer, TagModifiers.withTag(bar, "light-preview", composer, 6));
        return Unit.INSTANCE;
    }
}
