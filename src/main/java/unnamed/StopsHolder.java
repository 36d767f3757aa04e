package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The background TextStyles.gradientBackground draws: a vertical gradient through the stops over the whole area. */
public final class StopsHolder implements Function1 {
    public final int kind;
    public final ColorStop[] stops;

    public StopsHolder(int kind, ColorStop[] stops) {
        this.kind = kind;
        this.stops = stops;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.drawRectWithBrush(BrushFactory.verticalGradient(stops, 0.0F, 0.0F, 6), 0L, drawScope.getSize(), 1.0F, FillStyle.Default, 3);
        return Unit.INSTANCE;
    }
}
