package unnamed;

/** Stand-in for Compose UI's PlatformParagraphStyle with its defaults (font padding not included). */
public final class TextDecorationState {
    public final boolean includeFontPadding = false;

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationState;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
