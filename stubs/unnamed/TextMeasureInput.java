package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's MultiParagraphIntrinsics: a text, its style and density (the spans,
 * placeholders, font resolver and flag its caller passes are not read), and the width its widest
 * line needs.
 */
public final class TextMeasureInput {
    public final String text;
    public final ImageSource style;
    public final Density density;

    public TextMeasureInput(String text, ImageSource style, List spans, List placeholders, FontResolver fontResolver, Density density, boolean flag) {
        this.text = text;
        this.style = style;
        this.density = density;
    }

    public float maxWidth() {
        android.text.TextPaint paint = TextElement.paint(style, density);
        float widest = 0f;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }
}
