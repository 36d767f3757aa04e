package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldSize: the smallest size a text field takes, one line of
 * the sample text in its style (RecordingUtils.computeCombinedLength), kept up to date with the
 * density, font resolver and style.
 */
public final class MinSizeState {
    public Density density;
    public FontResolver fontResolver;
    public ImageSource style;
    /** Width in the high 32 bits, height in the low 32 bits. */
    public long minSize;

    public MinSizeState(Density density, FontResolver fontResolver, ImageSource style) {
        this.density = density;
        this.fontResolver = fontResolver;
        this.style = style;
        this.minSize = RecordingUtils.computeCombinedLength(style, density, fontResolver);
    }

    /**
     * TextFieldSize.update with Kotlin's default arguments: a bit of mask keeps the density (1),
     * the font resolver (2) or the style (8) as they are. The size is measured again on a change.
     */
    public static void apply(MinSizeState state, Density density, FontResolver fontResolver, ImageSource style, int mask) {
        Density newDensity = (mask & 1) != 0 ? state.density : density;
        FontResolver newResolver = (mask & 2) != 0 ? state.fontResolver : fontResolver;
        ImageSource newStyle = (mask & 8) != 0 ? state.style : style;
        if (!newDensity.equals(state.density) || newResolver != state.fontResolver || !newStyle.equals(state.style)) {
            state.density = newDensity;
            state.fontResolver = newResolver;
            state.style = newStyle;
            state.minSize = RecordingUtils.computeCombinedLength(newStyle, newDensity, newResolver);
        }
    }
}
