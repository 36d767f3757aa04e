package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics layer of the home card's menu (kind 1): it grows from the anchor (pivot, a transform origin) and
 * fades in as its transition's progress (the flow's value, 0 to 1) goes; a flow that holds none shows it whole.
 */
public final class PaintAction implements Function1 {
    public final FlowSource progress;
    public final long pivot;
    public final int kind;

    public PaintAction(FlowSource progress, long pivot, int kind) {
        this.progress = progress;
        this.pivot = pivot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        AlphaTarget layer = (AlphaTarget) scope;
        Object value = progress != null ? progress.current() : null;
        float shown = value instanceof Number ? Math.max(0f, Math.min(1f, ((Number) value).floatValue())) : 1f;
        layer.alpha = shown;
        layer.scaleX = 0.92f + 0.08f * shown;
        layer.scaleY = layer.scaleX;
        layer.transformOrigin = pivot;
        return Unit.INSTANCE;
    }
}
