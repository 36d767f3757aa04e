/*
 * Computes a bar's offset inside a Density scope. The x position comes from the alignment's
 * ordinal when reduceMotion is set, and otherwise from the current offsetProvider value. y is
 * fixed at 4. Both values are rounded to pixels and packed into one long inside an IntOffsetBox.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BarOffsetTransform implements Function1 {
    public final NativeProductEnvironment state;
    public final Tab alignment;
    public final float paddingStart;
    public final float width;
    public final AnimationValue offsetProvider;

    public BarOffsetTransform(NativeProductEnvironment state, Tab alignment, float paddingStart, float width,
                              AnimationValue offsetProvider) {
        this.state = state;
        this.alignment = alignment;
        this.paddingStart = paddingStart;
        this.width = width;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object object) {
        Density $this$offset = (Density) object;
        // getClass throws NullPointerException if the scope is null.
        $this$offset.getClass();
        float value;
        if (this.state.reduceMotion) {
            value = alignment.ordinal();
        } else {
            value = ((Number) offsetProvider.getValue()).floatValue();
        }
        float paddingStart = this.paddingStart;
        // For example, paddingStart 20 and value 1 give (20 + 4) * 1 + 4 = 28. The upper bound
        // passed to clamp below is then width - 20.
        float barOffset = (paddingStart + 4.0f) * value + 4.0f;
        float maxOffset = width - paddingStart;
        float x = LongArrays.clamp(barOffset, 0.0f, maxOffset);
        int x$iv = $this$offset.roundToPx(x);
        int y$iv = $this$offset.roundToPx(4.0f);
        // x goes in the high 32 bits. y is masked so that a negative y cannot set bits in x's
        // half.
        long packedValue = ((long) x$iv << 32) | (((long) y$iv) & 0xFFFFFFFFL);
        return new IntOffsetBox(packedValue);
    }
}
