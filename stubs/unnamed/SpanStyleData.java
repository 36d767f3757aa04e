package unnamed;

/** Stand-in for Compose UI's SpanStyle as text drawing reads it: foreground, decoration, shadow and draw style. */
public final class SpanStyleData {
    public final ForegroundSpec foreground;
    public final LineDecoration decoration;
    public final ShadowSpec shadow;
    public final AppUiUtils drawMode;

    public SpanStyleData(ForegroundSpec foreground, LineDecoration decoration, ShadowSpec shadow, AppUiUtils drawMode) {
        this.foreground = foreground;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawMode = drawMode;
    }
}
