package unnamed;

public final class HypotScaledValue implements Supplier {

    public final float base;

    public final Supplier length;

    public final Supplier scale;

    public HypotScaledValue(float f2, Supplier supplier, Supplier supplier2) {
        this.base = f2;
        this.length = supplier;
        this.scale = supplier2;
    }

    @Override
    public final Object invoke() {
        // Both suppliers are invoked on every call. For example, base 3, length 4 and scale 2 give
        // hypot 5, times 2, which is 10.
        float hypot = (float) Math.hypot(this.base, ((Number) this.length.invoke()).floatValue());
        return ((Number) this.scale.invoke()).floatValue() * hypot;
    }
}
