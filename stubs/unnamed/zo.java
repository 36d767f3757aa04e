package unnamed;

/** Stand-in for the colour science helper under its renamed holder: a is the sRGB ARGB of an XYZ colour (0-100 scale). */
public final class zo {
    private zo() {
    }

    public static int a(float x, float y, float z) {
        float r = delinearize(3.2404542f * x - 1.5371385f * y - 0.4985314f * z);
        float g = delinearize(-0.969266f * x + 1.8760108f * y + 0.041556f * z);
        float b = delinearize(0.0556434f * x - 0.2040259f * y + 1.0572252f * z);
        return 0xFF000000 | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static float delinearize(float percent) {
        float value = percent / 100f;
        return 255f * (value <= 0.0031308f ? value * 12.92f : (float) (1.055 * Math.pow(value, 1 / 2.4) - 0.055));
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
