package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;

/** Stand-in for Compose UI's Paragraph: a platform text layout of one paragraph, drawn as glyph outlines. */
public final class TextParagraph {
    public final CharSequence text;
    public final Layout layout;
    public final float height;

    public TextParagraph(CharSequence text, Layout layout) {
        this.text = text;
        this.layout = layout;
        this.height = layout.getHeight();
    }

    /**
     * The shadow argument is never read here, while Compose's Paragraph.paint draws the shadow it
     * is given.
     */
    public void paint(CanvasWriter canvas, long color, ShadowSpec shadow, LineDecoration decoration, AppUiUtils drawMode) {
        Paint paint = new Paint(layout.getPaint());
        paint.setUnderlineText((decoration.mask & 1) != 0);
        paint.setStrikeThruText((decoration.mask & 2) != 0);
        PaintHolder holder = new PaintHolder(paint);
        holder.setColor(color);
        String string = text.toString();
        for (int line = 0; line < layout.getLineCount(); line++) {
            Path glyphs = new Path();
            paint.getTextPath(string, layout.getLineStart(line), layout.getLineEnd(line), layout.getLineLeft(line), layout.getLineBaseline(line), glyphs);
            canvas.drawPath(new PathShape(glyphs), holder);
        }
    }
}
