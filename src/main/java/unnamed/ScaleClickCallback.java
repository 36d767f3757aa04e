package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A pressable's layer block (kind 11): scaled by its press animation, unless reduce motion keeps it still. */
public final class ScaleClickCallback implements Function1 {
    public final NativeProductEnvironment environment;
    public final ValueState scale;
    public final int kind;

    public ScaleClickCallback(NativeProductEnvironment environment, ValueState scale, int kind) {
        this.environment = environment;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = environment.reduceMotion ? 1.0f : ((Number) scale.getValue()).floatValue();
        ((AlphaTarget) layer).scaleX = value;
        ((AlphaTarget) layer).scaleY = value;
        return Unit.INSTANCE;
    }
}
