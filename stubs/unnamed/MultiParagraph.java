package unnamed;

import android.text.StaticLayout;

/**
 * Stand-in for Compose UI's MultiParagraph: the text of its input laid out within the constraints'
 * width (its widest line when unbounded), at most maxLines lines; its height.
 */
public final class MultiParagraph {
    public final TextMeasureInput input;
    public final float height;

    public MultiParagraph(TextMeasureInput input, int maxLines, int overflow, long constraints) {
        this.input = input;
        int maxWidth = Constraints.maxWidth(constraints);
        int width = maxWidth >= Constraints.INFINITY ? (int) Math.ceil(input.maxWidth()) : maxWidth;
        StaticLayout layout = StaticLayout.Builder.obtain(input.text, 0, input.text.length(), TextElement.paint(input.style, input.density), Math.max(0, width))
                .setMaxLines(maxLines)
                .build();
        this.height = layout.getHeight();
    }
}
