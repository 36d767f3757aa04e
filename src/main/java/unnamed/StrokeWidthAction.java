/*
 * Sets an AlphaTarget's alpha from an animated value, or from a fixed default when reduceMotion is
 * on, and then commits the target; both variants behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StrokeWidthAction implements Function1 {
    public final int variant;
    public final AnimationValue source;
    public final NativeProductEnvironment state;
    public final float defaultValue;

    public StrokeWidthAction(NativeProductEnvironment nativeProductEnvironment, float f, AnimationValue animationValue, int i) {
        this.variant = i;
        this.state = nativeProductEnvironment;
        this.defaultValue = f;
        this.source = animationValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                float f = this.defaultValue;
                AnimationValue animationValue = this.source;
                NativeProductEnvironment nativeProductEnvironment = this.state;
                AlphaTarget alphaTarget = (AlphaTarget) obj;
                alphaTarget.getClass();
                // With reduceMotion true the animation is not read and defaultValue is used, for
                // example 1.0 instead of an animated 0.4; otherwise getValue must return a Number
                // or the cast throws.
                alphaTarget.setAlpha(!nativeProductEnvironment.reduceMotion ? ((Number) animationValue.getValue()).floatValue() : f);
                // commit runs after setAlpha and receives the target's own state field.
                alphaTarget.commit(alphaTarget.state);
                return unit;
            default:
                float f2 = this.defaultValue;
                AnimationValue animationValue2 = this.source;
                NativeProductEnvironment nativeProductEnvironment2 = this.state;
                AlphaTarget alphaTarget2 = (AlphaTarget) obj;
                alphaTarget2.getClass();
                alphaTarget2.setAlpha(!nativeProductEnvironment2.reduceMotion ? ((Number) animationValue2.getValue()).floatValue() : f2);
                alphaTarget2.commit(alphaTarget2.state);
                return unit;
        }
    }
}
