/*
 * Draws a device status row: a round dot and a bold status text, both in the status colour, laid
 * out side by side and centred vertically. The dot's size and vertical shift and the text box's
 * height all come from number fields in the config JSON. The whole row sits in one replace group,
 * so the start and end calls must stay paired.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A device's status as its badge shows it: a dot in the status colour and the status text beside
 * it, sized and shifted by the badge's status settings.
 */
public final class StatusViews {
    private StatusViews() {
    }

    public static void drawDeviceStatus(JSONObject config, long color, String text, NativeProductEnvironment env, ModifierChain modifier,
            Composer composer, int changed) {
        // This group is closed by endGroup(false) at the end of the method. Any early return added
        // between the two would leave the group unbalanced.
        composer.startReplaceGroup(-1618462104);
        // A null modifier falls back to the companion modifier, so callers may leave it out.
        ModifierChain row = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Layouts.layout(composer, row, PainterHelper.rememberPainter(new SpacedAlignedArrangement(6.0F, true, new SpacingAlignment(8)),
                LayoutConstants.centerVerticalAlign, composer, 0), (c, flags) -> {
            Composer inner = (Composer) c;
            // The dot is dotSize wide and is moved only vertically, by dotOffsetY; its horizontal
            // offset stays 0.
            ModifierChain dot = Modifiers.offset(Modifiers.width(ModifierCompanion.INSTANCE, AppUtils.getFloat(config, "dotSize")), 0.0F,
                    AppUtils.getFloat(config, "dotOffsetY"));
            // The height uses the same dotSize as the width, so the circle shape draws a round dot
            // rather than an ellipse.
            Layouts.spacer(inner, DrawingModifiers.background(Modifiers.height(dot, AppUtils.getFloat(config, "dotSize")), color, CircleShapes.CIRCLE));
            ModifierChain textBox = Modifiers.height(ModifierCompanion.INSTANCE, AppUtils.getFloat(config, "statusTextBoxHeight"));
            Layouts.layout(inner, textBox, BoxPolicies.boxPolicy(LayoutConstants.centerStart, false), (c2, flags2) -> {
                // The text is 12 sp at weight 700, in the same colour as the dot. Its test tag and
                // a font chosen from env for this exact text string go with it.
                TextStyles.text(text, Modifiers.testTag(ModifierCompanion.INSTANCE, "device-status-text"), 12.0F, 700, color, 0, 0.0F, false,
                        false, null, false, 0, 0.0F, DeviceDialogComposablesKt.localizedFontReference(env, text), (Composer) c2, 3456, 0, 8160);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
