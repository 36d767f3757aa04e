package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the width, in dp, that a column's content was laid out at (UiBlock's kind 2 reads it to
 * tell whether the content fits; no constructor call builds that kind).
 */
public final class PositionCallback implements Function1 {
    public final Density density;
    public final FloatState measured;
    public final int kind;

    public PositionCallback(Density density, FloatState measured, int kind) {
        this.density = density;
        this.measured = measured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        measured.setValue(density.toDp((int) (((LayoutInfo) coordinates).getSize() >> 32)));
        return Unit.INSTANCE;
    }
}
