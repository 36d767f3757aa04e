/*
 * EdgeEffect that reads the screen density once at construction and zeroes accumulatedDelta before
 * each pull, release and absorb is handed to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float density;
    public float accumulatedDelta;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // The factor of 1.0f leaves the density from createDensity unchanged.
        density = AppUiUtils.createDensity(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        // Every override zeroes the accumulated delta first, so the platform handling always
        // starts from a cleared value.
        accumulatedDelta = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        accumulatedDelta = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        accumulatedDelta = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        accumulatedDelta = 0.0f;
        super.onPull(deltaDistance);
    }
}
