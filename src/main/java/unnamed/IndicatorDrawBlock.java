/*
 * Applies a captured set of drawing values to an AlphaTarget on each invoke: alpha first, then an
 * offset, then a scale, and finally the target's own state passed back to setState. The offset
 * starts from a base value, either the fixed scale or a flow's current value, shifts it by the
 * animated value times scaleFactor, and multiplies the result by scale. The same animated value
 * interpolates the scale from 1 toward width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IndicatorDrawBlock implements Function1 {

    public final float alpha;
    public final boolean force;
    public final TimelineState timelineState;
    public final boolean isZero;
    public final float fixedScale;
    public final CurrentValue constantStateFlow;
    public final float scaleFactor;
    public final float scale;
    public final float width;
    public final AnimationValue animationState;

    public IndicatorDrawBlock(float alpha, boolean force, TimelineState timelineState, boolean isZero, float fixedScale, CurrentValue constantStateFlow, float scaleFactor, float scale, float width, AnimationValue animationState) {
        this.animationState = animationState;
        this.alpha = alpha;
        this.force = force;
        this.timelineState = timelineState;
        this.isZero = isZero;
        this.fixedScale = fixedScale;
        this.constantStateFlow = constantStateFlow;
        this.scaleFactor = scaleFactor;
        this.scale = scale;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        AlphaTarget target = (AlphaTarget) obj;
        // getClass throws a NullPointerException on a null target before any setter runs.
        target.getClass();

        float alphaVal = this.alpha;
        target.setAlpha(alphaVal);

        float defaultScale;
        AnimationValue stateFlow;

        // The fixed scale wins when force is set, when the timeline's toggled state is true, or
        // when isZero is set. Only in the remaining case is the flow's current value read.
        if (this.force || ((Boolean) this.timelineState.toggledState.getValue()).booleanValue() || this.isZero) {
            defaultScale = this.fixedScale;
        } else {
            defaultScale = ((java.lang.Number) this.constantStateFlow.current()).floatValue();
        }

        stateFlow = this.animationState;
        float floatVal = ((java.lang.Number) stateFlow.getValue()).floatValue();
        float range = this.scaleFactor;
        // For example, with base 10, animation value 0.5 and scaleFactor 4, the offset base is 12,
        // which is then multiplied by scale.
        defaultScale = defaultScale + floatVal * range;

        float scale = this.scale;
        float widthValue = defaultScale * scale;
        target.setOffset(widthValue);

        float baseScale = this.width;
        // With animation value 0.5 and width 1.4, the scale is 1 + 0.5 × 0.4 = 1.2. At animation
        // value 0 it is 1, and at 1 it equals width.
        float extra = baseScale - 1.0f;
        float floatVal2 = ((java.lang.Number) stateFlow.getValue()).floatValue();
        float offset = 1.0f + floatVal2 * extra;
        target.setScale(offset);

        target.setState(target.state);

        return Unit.INSTANCE;
    }
}
