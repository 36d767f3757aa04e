package unnamed;

import android.view.animation.Interpolator;

/**
 * Stand-in for androidx.core's WindowInsetsAnimationCompat under the name its callers use: an
 * insets animation (its inset types, interpolator, duration and progress) behind impl, which is
 * kept in this object or, for a platform animation, in the platform's WindowInsetsAnimation.
 */
public final class InterpolatorHolder {
    public Impl impl;

    public InterpolatorHolder(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new Impl(typeMask, interpolator, durationMillis);
    }

    /** The animation's state as this object keeps it. */
    public static class Impl {
        public final int typeMask;
        public final Interpolator interpolator;
        public final long durationMillis;
        private float fraction;

        public Impl(int typeMask, Interpolator interpolator, long durationMillis) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
        }

        public long getDurationMillis() {
            return durationMillis;
        }

        public float getFraction() {
            return fraction;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public void setProgress(float fraction) {
            setFraction(fraction);
        }
    }
}
