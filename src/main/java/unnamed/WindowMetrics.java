/*
 * Value holding window bounds and a density. The Rect constructor wraps the rectangle in
 * WindowBounds first.
 */
package unnamed;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
    public final WindowBounds bounds;
    public final float density;

    public WindowMetrics(Rect rect, float f) {
        this(new WindowBounds(rect), f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class c = obj != null ? obj.getClass() : null;
        // Only objects of exactly this class can compare equal.
        if (!WindowMetrics.class.equals(c)) {
            return false;
        }
        WindowMetrics other = (WindowMetrics) obj;
        // Density is compared with ==, so two NaN densities are unequal.
        if (!Intrinsics.areEqual(this.bounds, other.bounds) || this.density != other.density) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    public WindowMetrics(WindowBounds bounds, float f) {
        this.bounds = bounds;
        this.density = f;
    }
}
