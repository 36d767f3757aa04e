package unnamed;

import android.graphics.ColorSpace;

/**
 * The colour primaries of an SDR video standard, with the matrix that takes its linear RGB to the
 * device's (sRGB) primaries, row major.
 */
public final class HdrMetadata {
    public static final Companion j = new Companion();

    public static final HdrMetadata BT709 = new HdrMetadata("BT709", new float[]{0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f});
    /** BT.601 for 525 lines (SMPTE C primaries). */
    public static final HdrMetadata NTSC = new HdrMetadata("NTSC", new float[]{0.630f, 0.340f, 0.310f, 0.595f, 0.155f, 0.070f});
    /** BT.601 for 625 lines (EBU primaries). */
    public static final HdrMetadata PAL = new HdrMetadata("PAL", new float[]{0.640f, 0.330f, 0.290f, 0.600f, 0.150f, 0.060f});

    public final String name;
    public final float[] matrix;

    private HdrMetadata(String name, float[] primaries) {
        this.name = name;
        ColorSpace.Rgb source = new ColorSpace.Rgb(name, primaries, ColorSpace.ILLUMINANT_D65, 2.2);
        ColorSpace.Rgb target = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.SRGB);
        // RGB to XYZ of the source, then XYZ to RGB of the target; both are column major.
        float[] toXyz = source.getTransform();
        float[] fromXyz = target.getInverseTransform();
        float[] m = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                float sum = 0f;
                for (int k = 0; k < 3; k++) {
                    sum += fromXyz[k * 3 + row] * toXyz[col * 3 + k];
                }
                m[row * 3 + col] = sum;
            }
        }
        this.matrix = m;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
