package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A graphics layer block that scales the layer by an animated value (kind 3). */
public final class ScaleLayerBlock implements Function1<Object, Object> {
    public final ValueState scale;
    public final int kind;

    public ScaleLayerBlock(ValueState scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = ((Number) scale.getValue()).floatValue();
        AlphaTarget target = (AlphaTarget) layer;
        target.setScaleX(value);
        target.setScaleY(value);
        return Unit.INSTANCE;
    }
}
