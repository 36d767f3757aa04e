package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Material toggle's track and thumb (ToggleDefaults.Toggle, as ContentLambda6 calls it): the track in
 * the shape, in onColor while checked and offColor else, solid or outlined, at the alpha given; the thumb at the
 * track's end while checked, at its start else, holding the content.
 */
public final class MaterialToggle {
    private MaterialToggle() {
    }

    public static void render(Alignment2 shape, boolean solid, boolean checked, float alpha, ColorValue onColor, ColorValue offColor,
            ComposableLambda2 content, Composer composer) {
        long color = (checked ? onColor : offColor).value;
        ModifierChain track = Modifiers.size(ModifierCompanion.INSTANCE, 52.0f, 32.0f);
        track = solid ? DrawingModifiers.background(track, color, shape) : DrawingModifiers.border(track, 2.0f, color, shape);
        track = DrawingModifiers.alpha(track, alpha);
        ModifierChain thumb = DrawingModifiers.background(Modifiers.size(Modifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 4.0f, 0.0f, 0), 24.0f),
                solid ? ColorValue.WHITE : color, CircleShapes.CIRCLE);
        Function2 inner = (c, f) -> {
            Layouts.layout((Composer) c, thumb, Layouts.box(Alignments.Center, false), (c2, f2) -> {
                content.invoke((Composer) c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Layouts.layout(composer, track, Layouts.box(checked ? Alignments.CenterEnd : Alignments.CenterStart, false), inner);
    }
}
