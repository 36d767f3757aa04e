/*
 * Paints with a single packed color. consumeSample resets the paint alpha, scales the color's own
 * alpha by the sample alpha, sets the color and drops any shader, and equality compares packed
 * values through ColorValue.same.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends ValueConsumer{
    public final long color;

    public SolidColor(long j) {
        this.color = j;
    }

    @Override
    public final void consumeSample(float alpha, long size, PaintHolder paint) {
        paint.setAlpha(1.0f);
        long j = this.color;
        // Scaling is skipped at full alpha. For example, a color alpha of 0.8 with a sample alpha
        // of 0.5 becomes 0.4.
        if (alpha != 1.0f) {
            j = ColorValue.copy(ColorValue.alpha(j) * alpha, j);
        }
        paint.setColor(j);
        if (((Shader)paint.shader) != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long j = ((SolidColor) obj).color;
        return ColorValue.same(this.color, j);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.hashSeed;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return ComposeUtils.concatThree("SolidColor(value=", ColorValue.describe(this.color) , ")");
    }
}
