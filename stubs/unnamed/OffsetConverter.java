package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose animation's converters back from an animation vector: 0 IntOffset (rounded), 1 Dp. */
public final class OffsetConverter implements Function1 {
    public final int kind;

    public OffsetConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float[] v = (float[]) value;
        if (kind == 0) {
            return (long) Math.round(v[0]) << 32 | Math.round(v[1]) & 0xffffffffL;
        }
        return v[0];
    }
}
