package unnamed;

import kotlin.Unit;

/**
 * Size callbacks by kind: 1 keeps the crop canvas's scale, its width in dp over the 240 dp a device
 * frame spans, which turns the canvas's drags and steps into frame units.
 */
public final class d40 implements qe0 {
    public final float density;
    public final DoubleSink scale;
    public final int kind;

    public d40(float density, DoubleSink scale, int kind) {
        this.density = density;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        long size = (Long) value;
        int width = (int) (size >> 32);
        if (width > 0) {
            scale.accept(width / density / 240.0);
        }
        return Unit.INSTANCE;
    }
}
