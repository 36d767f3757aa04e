package unnamed;

/** Stand-in for Compose UI's PlatformTextStyle: the platform paragraph style a text style carries. */
public final class TextDecorationHolder {
    public final TextDecorationState paragraphStyle;

    public TextDecorationHolder(TextDecorationState paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationHolder && ((TextDecorationHolder) other).paragraphStyle.equals(paragraphStyle);
    }

    @Override
    public int hashCode() {
        return paragraphStyle.hashCode();
    }
}
