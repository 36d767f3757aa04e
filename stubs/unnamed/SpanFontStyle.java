package unnamed;

/**
 * Stand-in for Compose UI's SpanStyle as UiBlock's font-span step reads it (no constructor call
 * builds that kind): family, weight, style and synthesis, any of them null when unset.
 */
public final class SpanFontStyle {
    public final KeyHolder2 fontFamily;
    public final FontWeight fontWeight;
    public final IntWrapper fontStyle;
    public final IntWrapper fontSynthesis;

    public SpanFontStyle(KeyHolder2 fontFamily, FontWeight fontWeight, IntWrapper fontStyle, IntWrapper fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
