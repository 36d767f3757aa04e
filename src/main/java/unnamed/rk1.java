package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The software blur's draw (ComposeStyles.resolveModifier with a blur cache): the content is drawn
 * into the cache, blurred there by the radius its supplier gives (in dp; the edges repeated when
 * it clips, transparent otherwise) and drawn back at the node's size.
 */
public final class rk1 implements Function1 {
    public final Function0 radius;
    public final float density;
    public final BlurCache cache;
    public final float radiusY;
    public final boolean clip;
    public final ObserverSet observed;

    public rk1(Function0 radius, float density, BlurCache cache, float radiusY, boolean clip, ObserverSet observed) {
        this.radius = radius;
        this.density = density;
        this.cache = cache;
        this.radiusY = radiusY;
        this.clip = clip;
        this.observed = observed;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        float px = ((Number) radius.invoke()).floatValue() * density;
        if (px <= 0.0F) {
            scope.drawContent();
            return Unit.INSTANCE;
        }
        ImageResource blurred = cache.blur(scope, scope.getSize(), px, clip, clip, null, content -> {
            ((DrawScope) content).drawContent();
            return Unit.INSTANCE;
        });
        if (blurred != null) {
            DrawHelpers.e0(scope, blurred, 0L, scope.getSize(), 1.0F, null, 2, 2);
        }
        return Unit.INSTANCE;
    }
}
