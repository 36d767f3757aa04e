package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kind selects the conversion. Kinds 0 and 1, and 2 and 3, are inverse pairs; kind 5 reads a float's
 * vector. Any other kind only casts the value to Placement.
 */
public final class ValueConverter implements Function1 {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                return sizeToVector((PackedSize) value);
            }
            case 1: {
                return vectorToSize((XYFloat) value);
            }
            case 2: {
                return boxToVector((FilterPredicate) value);
            }
            case 3: {
                return vectorToBox((XYWHFloat) value);
            }
            case 4: {
                return unwrap((ValueHolder) value);
            }
            case 5: {
                return ((FloatValue) value).value;
            }
            default: {
                return (Placement) value;
            }
        }
    }

    // Width sits in the high 32 bits, height in the low 32 bits
    private static XYFloat sizeToVector(PackedSize size) {
        long packed = size.packed;
        // For example, packed 0x0000000A00000014 gives the vector (10, 20).
        return new XYFloat((int) (packed >> 32), (int) (0xffffffffL & packed));
    }

    // Negative components are clamped to zero before packing
    private static PackedSize vectorToSize(XYFloat vector) {
        // Components are rounded to the nearest int. For example, (-3.6, 5.5) becomes width 0 and
        // height 6.
        int round = Math.round(vector.x);
        int width = round < 0 ? 0 : round;
        int round1 = Math.round(vector.y);
        int height = round1 >= 0 ? round1 : 0;
        return new PackedSize((long) width << 32 | 0xffffffffL & height);
    }

    private static XYWHFloat boxToVector(FilterPredicate box) {
        // left, top, right and bottom map to v1 through v4, and vectorToBox reads them back in
        // that same order.
        return new XYWHFloat(box.left, box.top, box.right, box.bottom);
    }

    private static FilterPredicate vectorToBox(XYWHFloat vector) {
        return new FilterPredicate(vector.v1, vector.v2, vector.v3, vector.v4);
    }

    private static Object unwrap(ValueHolder holder) {
        return holder.value;
    }
}
