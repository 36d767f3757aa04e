/*
 * Lazily computes a length from a fixed base and two suppliers, re-reading both suppliers on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HypotScaledValue implements Function0 {

    public final float base;

    public final Function0 length;

    public final Function0 scale;

    public HypotScaledValue(float f2, Function0 supplier, Function0 supplier2) {
        this.base = f2;
        this.length = supplier;
        this.scale = supplier2;
    }

    @Override
    public final Object invoke() {
        // Example: base 3 and length 4 give hypot 5; a scale of 2 then yields 10. Both suppliers
        // must return a Number.
        float hypot = (float) Math.hypot(this.base, ((Number) this.length.invoke()).floatValue());
        return ((Number) this.scale.invoke()).floatValue() * hypot;
    }
}
