package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation's converters to an animation vector (float components), one
 * class for several by kind: 9 Offset, 10 Size, 12 IntOffset (each packed in a long, x high),
 * 11 Rect, 13 Dp.
 */
public final class Converter implements Function1 {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
            case 10: {
                long packed = (Long) value;
                return new float[] {Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)};
            }
            case 11: {
                FilterPredicate rect = (FilterPredicate) value;
                return new float[] {rect.left, rect.top, rect.right, rect.bottom};
            }
            case 12: {
                long packed = (Long) value;
                return new float[] {(int) (packed >> 32), (int) packed};
            }
            default:
                return new float[] {(Float) value};
        }
    }
}
