/*
 * Abstract holder of an Android RenderEffect whose subclasses supply getRenderEffect.
 */
package unnamed;

import android.graphics.RenderEffect;

public abstract class RenderEffectHolder {
    public RenderEffect renderEffect;

    public abstract RenderEffect getRenderEffect();
}
