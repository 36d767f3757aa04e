/*
 * Describes a blur as a value: the two radii decide which platform RenderEffect it yields, and
 * equality, hash and text are all derived from the radii alone, so two specs with equal radii can
 * be used in place of each other.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffectSpec extends RenderEffectHolder {
    public final float radiusX;
    public final float radiusY;

    public BlurEffectSpec(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public final RenderEffect getRenderEffect() {
        float radiusX = this.radiusX;
        // Only when both radii are exactly zero is no blur built, and the empty effect from
        // RenderEffectFactory is returned; a spec of (0, 4) still builds a real blur.
        if (radiusX == 0.0f && this.radiusY == 0.0f) {
            return RenderEffectFactory.createEmpty();
        }
        return RenderEffect.createBlurEffect(this.radiusX, this.radiusY, ComposeHelpersKt2.toTileMode(0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BlurEffectSpec) && this.radiusX == ((BlurEffectSpec) obj).radiusX && this.radiusY == ((BlurEffectSpec) obj).radiusY;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + ComposeUtils.hashFloat(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=null, radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=Clamp)";
    }
}
