package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import kotlin.Unit;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose foundation's TextStringSimpleElement: a string laid out with android.text
 * in the style's typeface, size, colour, letter spacing, line height and alignment, drawn on the
 * canvas and given as the layout's text semantics. maxLines ellipsizes the last line.
 */
public final class TextElement extends ModifierNodeElement implements SizeModifier {
    public final String text;
    public final ImageSource style;
    public final int maxLines;
    public final boolean softWrap;

    public TextElement(String text, ImageSource style, int maxLines, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
    }

    @Override
    public BaseModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).element = this;
        ((Node) node).layout = null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement o = (TextElement) other;
        return text.equals(o.text) && java.util.Objects.equals(style, o.style) && maxLines == o.maxLines && softWrap == o.softWrap;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, style, maxLines, softWrap);
    }

    /** The typeface a style's family and weight resolve to. */
    static Typeface typeface(ImageSource style) {
        int weight = style.fontWeight != null ? style.fontWeight.weight : 400;
        if (style.fontFamily instanceof ResourceFontSource) {
            Typeface loaded = (Typeface) ((ResourceFontSource) style.fontFamily).holder.typeface;
            // Italic is always passed as false here, while Compose also resolves an italic font
            // style a text style asks for.
            return Typeface.create(loaded, weight, false);
        }
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    static TextPaint paint(ImageSource style, Density density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float fontSize = ImageSource.isSpecified(style.fontSize) ? density.toPx(style.fontSize) : 14f * density.getFontScale() * density.getDensity();
        paint.setTextSize(fontSize);
        paint.setColor(ColorValue.isSpecified(style.color) ? ColorValue.toArgb(style.color) : 0xFF000000);
        paint.setTypeface(typeface(style));
        if (ImageSource.isSpecified(style.letterSpacing)) {
            float spacing = ImageSource.valueOf(style.letterSpacing);
            paint.setLetterSpacing(ImageSource.isEm(style.letterSpacing) ? spacing : density.toPx(style.letterSpacing) / fontSize);
        }
        return paint;
    }

    static Layout.Alignment alignment(int textAlign, LayoutDirection direction) {
        boolean rtl = direction == LayoutDirection.Rtl;
        switch (textAlign) {
            case 1:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode, DrawModifier, SemanticsSource {
        TextElement element;
        StaticLayout layout;

        StaticLayout layoutFor(int width, MeasureScope scope) {
            TextElement e = element;
            TextPaint paint = paint(e.style, scope);
            CharSequence content = e.text;
            // Line height takes effect here only from API 29, where LineHeightSpan.Standard
            // exists; below that a specified line height is dropped, whereas Compose applies it on
            // every API level.
            if (ImageSource.isSpecified(e.style.lineHeight) && Build.VERSION.SDK_INT >= 29) {
                float lineHeight = ImageSource.isEm(e.style.lineHeight) ? ImageSource.valueOf(e.style.lineHeight) * paint.getTextSize()
                        : scope.toPx(e.style.lineHeight);
                SpannableString spanned = new SpannableString(e.text);
                spanned.setSpan(new LineHeightSpan.Standard(Math.max(1, Math.round(lineHeight))), 0, e.text.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                content = spanned;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(content, 0, content.length(), paint, Math.max(0, width))
                    .setAlignment(alignment(e.style.textAlign, scope.getLayoutDirection()))
                    .setIncludePad(false);
            // A positive, finite maxLines always ellipsizes the last line here; Compose's element
            // takes its own overflow setting, and BasicText's default clips instead.
            if (e.maxLines != Integer.MAX_VALUE && e.maxLines > 0) {
                builder.setMaxLines(e.maxLines).setEllipsize(TextUtils.TruncateAt.END);
            }
            return builder.build();
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long c) {
            TextPaint paint = paint(element.style, scope);
            int maxWidth = Constraints.maxWidth(c);
            int desired = (int) Math.ceil(Layout.getDesiredWidth(element.text, paint));
            int width = element.softWrap ? Math.min(desired, maxWidth) : desired;
            width = Math.max(Constraints.minWidth(c), width);
            StaticLayout built = layoutFor(width, scope);
            int contentWidth = 0;
            for (int i = 0; i < built.getLineCount(); i++) {
                contentWidth = Math.max(contentWidth, (int) Math.ceil(built.getLineWidth(i)));
            }
            if (width > contentWidth && Constraints.minWidth(c) <= contentWidth && element.style.textAlign == ImageSource.TEXT_ALIGN_UNSPECIFIED) {
                width = contentWidth;
                built = layoutFor(width, scope);
            }
            layout = built;
            int w = Constraints.constrainWidth(width, c);
            int h = Constraints.constrainHeight(built.getHeight(), c);
            Measurable2 placeable = measurable.measure(Constraints.fixed(w, h));
            return scope.layout(w, h, EmptyMap.INSTANCE, placementScope -> {
                PlacementScope.place((PlacementScope) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            if (layout != null) {
                Canvas canvas = DefaultCanvasProvider.nativeCanvas(scope.getDrawContext().getCanvas());
                canvas.save();
                canvas.clipRect(0f, 0f, SizeUtils.width(scope.getSize()), SizeUtils.height(scope.getSize()));
                layout.draw(canvas);
                canvas.restore();
            }
            scope.drawContent();
        }

        @Override
        public void applySemantics(SemanticsConfig config) {
            // Only the text is set here; Compose's node also gives semantics the text layout
            // result and the text substitution actions.
            SemanticsProperties.setText(config, element.text);
        }
    }
}
