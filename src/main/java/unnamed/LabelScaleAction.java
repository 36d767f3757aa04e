package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextStyles.ActionButton's label layer: scaled by the label scale (not with reduced motion), and
 * at the disabled alpha when the button is not enabled.
 */
public final class LabelScaleAction implements Function1 {
    public final NativeProductEnvironment environment;
    public final boolean enabled;
    public final ValueState labelScale;
    public final int kind;

    public LabelScaleAction(NativeProductEnvironment environment, boolean enabled, ValueState labelScale, int kind) {
        this.environment = environment;
        this.enabled = enabled;
        this.labelScale = labelScale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        AlphaTarget layer = (AlphaTarget) target;
        float scale = environment.reduceMotion ? 1.0F : ((Number) labelScale.getValue()).floatValue();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setAlpha(enabled ? 1.0F : 0.38F);
        return Unit.INSTANCE;
    }
}
