package unnamed;

/** Stand-in for Compose UI's TextLayoutInput: the style the text was laid out with and its overflow mode. */
public final class LayoutInput {
    public final TextStyleSpec style;
    public final int overflow;

    public LayoutInput(TextStyleSpec style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }
}
