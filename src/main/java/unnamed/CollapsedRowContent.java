package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * SettingsPanelLambda kind 0's collapsed card: the marker, the title and the id line each placed
 * at its own offset from the container's top-left corner, inside the container's box.
 */
public final class CollapsedRowContent implements Function3 {
    public final JSONObject markerStyle;
    public final JSONObject titleStyle;
    public final String title;
    public final JSONObject containerStyle;
    public final JSONObject idStyle;
    public final String deviceId;

    public CollapsedRowContent(JSONObject markerStyle, JSONObject titleStyle, String title, JSONObject containerStyle,
            JSONObject idStyle, String deviceId) {
        this.markerStyle = markerStyle;
        this.titleStyle = titleStyle;
        this.title = title;
        this.containerStyle = containerStyle;
        this.idStyle = idStyle;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            BoxLayout.emptyBox(DrawModifiers.background(
                    SizeModifiers.size(offsetOf(modifier, markerStyle), JsonStyle.floatOf(markerStyle, "width")),
                    JsonStyle.colorOf(markerStyle, "fill"), Shapes.RECTANGLE), composer, 0);
            UiHelpers.jsonText(titleStyle, offsetOf(modifier, titleStyle), title, true, 0, 0, composer, 3072, 48);
            UiHelpers.jsonText(idStyle, offsetOf(modifier, idStyle), "\u8bbe\u5907 ID \u00b7 " + deviceId, false, 1, 0,
                    composer, 24576, 40);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The layer's place inside the container (the layers' x and y count from the page). */
    private ModifierChain offsetOf(ModifierChain modifier, JSONObject layer) {
        return Modifiers.offset(modifier, JsonStyle.floatOf(layer, "x") - JsonStyle.floatOf(containerStyle, "x"),
                JsonStyle.floatOf(layer, "y") - JsonStyle.floatOf(containerStyle, "y"));
    }
}
