package unnamed;

/** Stand-in for Compose UI's TextStyle as text drawing reads it: its colour and span style. */
public final class TextStyleSpec {
    public final SpanStyleData spanStyle;

    public TextStyleSpec(SpanStyleData spanStyle) {
        this.spanStyle = spanStyle;
    }

    public long getColor() {
        return spanStyle.foreground.getColor();
    }
}
