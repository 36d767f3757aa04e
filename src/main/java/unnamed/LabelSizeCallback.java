/*
 * Stores a measured size, handed in boxed as a Long, into the height state after converting it to
 * dp through the given density.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps a label's measured height, in dp, in its state (kind 0). */
public final class LabelSizeCallback implements Function1 {
    public final Density density;
    public final FloatState height;
    public final int kind;

    public LabelSizeCallback(Density density, FloatState height, int kind) {
        this.density = density;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        // Unboxes the Long and narrows it to int, keeping its low 32 bits, before the dp
        // conversion.
        height.setValue(density.toDp((int) (long) (Long) size));
        return Unit.INSTANCE;
    }
}
