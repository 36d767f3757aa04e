/*
 * Immutable light-scheme value made of three small integers, with the theme always Light. It
 * encodes itself as a six-byte frame, checks itself against a channel state, and validates its
 * ranges against a level.
 */
package unnamed;

/**
 * 浅色配色方案。
 */
public final class LightScheme implements ColorScheme {

    public final int mode;

    public final int palette;

    public final int color;

    public final BrightnessMode theme;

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
        // Feeds palette and mode times 31 to BitUtils.mixHash, then adds the colour's hash, so it
        // uses the same three fields as equals.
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

    @Override
    public byte[] frame() {
        // Header bytes 0xA5, 32 and 1 come first, then mode, palette and colour. Each cast keeps
        // the low 8 bits, so once validate passes nothing is lost; for example, palette 200 goes
        // out as byte -56, bit pattern 0xC8.
        return new byte[] {(byte) 0xA5, 32, 1, (byte) this.mode, (byte) this.palette, (byte) this.color};
    }

    /** Mode 1 takes no palette, and only modes 2 and 3 take a colour. */
    @Override
    public boolean isShownBy(ChannelState2 state) {
        // For example, mode 4 must match state.mode and the palette stored at index 4, while its
        // colour is never compared.
        return state.mode == this.mode && (this.mode == 1 || state.palettes.get(this.mode) == this.palette)
                && (this.mode < 2 || this.mode > 3 || state.colors.get(this.mode) == this.color);
    }

    /** A light mode needs the light on: with brightness 0 only mode 0 is taken. */
    @Override
    public void validate(int level) {
        // For example, mode 3 with level 0 fails the check, and so does a palette of 256.
        Checks.requireArgument(this.mode >= 0 && this.mode <= 6 && this.palette >= 0 && this.palette <= 255 && this.color >= 0
                && this.color <= 255 && (level > 0 || this.mode == 0));
    }
}
