/*
 * Holds one Android RenderEffect given at construction and returns it unchanged from
 * getRenderEffect.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectWrapper extends RenderEffectHolder {
    public final RenderEffect renderEffect2;

    public RenderEffectWrapper(RenderEffect renderEffect) {
        this.renderEffect2 = renderEffect;
    }

    @Override
    public final RenderEffect getRenderEffect() {
        return renderEffect2;
    }
}
