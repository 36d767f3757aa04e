package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The blur's layer block where the platform blurs (ComposeStyles.resolveModifier without a
 * software blur cache): the layer's render effect blurs by the radius its supplier gives across
 * and radiusY down (both in dp), and the layer clips to its bounds when the settings say so.
 */
public final class BlurLayerBlock implements Function1 {
    public final sa2 settings;
    public final Function0 radiusX;
    public final float radiusY;
    public final int kind;

    public BlurLayerBlock(sa2 settings, Function0 radiusX, float radiusY, int kind) {
        this.settings = settings;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerArg) {
        AlphaTarget layer = (AlphaTarget) layerArg;
        float x = ((Number) radiusX.invoke()).floatValue() * settings.density;
        float y = radiusY * settings.density;
        layer.setRenderEffect(x > 0.0F || y > 0.0F ? new BlurEffectSpec(x, y) : null);
        layer.setClip(settings.clip);
        return Unit.INSTANCE;
    }
}
