package unnamed;

/** Stand-in for Compose foundation's Android overscroll effect: made for a context and density with a glow colour and padding. */
public final class GlowEffect {
    public final android.content.Context context;
    public final Density density;
    public final long glowColor;
    public final Object drawPadding;

    public GlowEffect(android.content.Context context, Density density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
