package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose animation's converters back from an animation vector: 27 Offset, 28 Size, 29 Rect. */
public final class Converter2 implements Function1 {
    public final int kind;

    public Converter2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float[] v = (float[]) value;
        if (kind == 29) {
            return new FilterPredicate(v[0], v[1], v[2], v[3]);
        }
        return (long) Float.floatToRawIntBits(v[0]) << 32 | Float.floatToRawIntBits(v[1]) & 0xffffffffL;
    }
}
