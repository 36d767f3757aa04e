package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's Switch: a rounded track with its border and a round thumb at its end
 * (larger when checked), in the colours of the state. A switch with onCheckedChange toggles itself
 * on a tap; with none, the layout around it takes the tap.
 */
public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    public static void render(boolean checked, Function1 onCheckedChange, boolean enabled, ToggleSwitchColors colors, Composer composer, int changed) {
        composer.startRestartGroup(1580463220);
        ModifierChain track = DrawingModifiers.border(DrawingModifiers.background(Modifiers.size(ModifierCompanion.INSTANCE, 52.0f, 32.0f),
                colors.trackColor(enabled, checked), CircleShapes.CIRCLE), 2.0f, colors.borderColor(enabled, checked), CircleShapes.CIRCLE);
        if (onCheckedChange != null && enabled) {
            track = MpegTables.toggleable(track, checked, null, onCheckedChange);
        }
        float thumb = checked ? 24.0f : 16.0f;
        ModifierChain thumbModifier = DrawingModifiers.background(Modifiers.size(Modifiers.paddingSymmetric(ModifierCompanion.INSTANCE, (32.0f - thumb) / 2, 0.0f, 0),
                thumb), colors.thumbColor(enabled, checked), CircleShapes.CIRCLE);
        Function2 content = (inner, flags) -> {
            Layouts.emptyBox((Composer) inner, thumbModifier);
            return Unit.INSTANCE;
        };
        Layouts.layout(composer, track, Layouts.box(checked ? Alignments.CenterEnd : Alignments.CenterStart, false), content);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (inner, flags) -> {
                render(checked, onCheckedChange, enabled, colors, (Composer) inner, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
