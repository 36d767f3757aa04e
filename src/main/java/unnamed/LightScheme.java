package unnamed;

/**
 * 浅色配色方案。
 */
public final class LightScheme implements ColorScheme {

    public final int mode;

    public final int palette;

    public final int color;

    public final BrightnessMode theme;

    /**
     * theme is always Light, whatever the arguments.
     */
    public LightScheme(int mode, int palette, int color) {
        this.mode = mode;
        this.palette = palette;
        this.color = color;
        this.theme = BrightnessMode.Light;
    }

    /**
     * 返回方案主题模式。
     *
     * @return 方案主题模式。
     */
    @Override
    public BrightnessMode getTheme() {
        return this.theme;
    }

    /**
     * Compares mode, palette and color. theme is left out because it is always Light.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightScheme)) {
            return false;
        }
        LightScheme entity = (LightScheme) other;
        if (this.mode != entity.mode) {
            return false;
        }
        if (this.palette != entity.palette) {
            return false;
        }
        return this.color == entity.color;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal schemes always share a hash.
        return BitUtils.mixHash(this.palette, Integer.hashCode(this.mode) * 31, 31) + Integer.hashCode(this.color);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Light(mode=");
        builder.append(this.mode);
        builder.append(", palette=");
        builder.append(this.palette);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(')');
        return builder.toString();
    }
}
