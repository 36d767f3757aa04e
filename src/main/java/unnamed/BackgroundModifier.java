/*
 * Modifier element that carries a background colour, an optional brush, an alpha and a shape into
 * a ContentPainter node. create builds a fresh node from these values. update copies them onto an
 * existing node, calls invalidateDraw only when the shape differs, and always calls
 * scheduleRemeasure. equals and hashCode cover the same four values, so two elements with
 * identical settings compare equal.
 */
package unnamed;

final class BackgroundModifier extends ModifierNodeElement {
    public final long color;
    public final ValueConsumer brush;
    public final float alpha;
    public final Alignment2 shape;

    /**
     * Bit 1 of mask replaces the colour with ColorValue.UNSPECIFIED, and bit 2 drops the brush to
     * null; for example, mask 3 ignores both arguments. Alpha is fixed at 1.0 whatever the caller
     * passes.
     */
    public BackgroundModifier(long color, ValueConsumer brush, Alignment2 shape, int mask) {
        super();
        long resolvedColor = (mask & 1) != 0 ? ColorValue.UNSPECIFIED : color;
        ValueConsumer resolvedBrush = (mask & 2) != 0 ? null : brush;
        this.color = resolvedColor;
        this.brush = resolvedBrush;
        this.alpha = 1.0f;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundModifier backgroundModifier = null;
        if (obj instanceof BackgroundModifier) {
            backgroundModifier = (BackgroundModifier) obj;
        }
        if (backgroundModifier == null) {
            return false;
        }
        return ColorValue.areEqual(this.color, backgroundModifier.color) && ComposeHelpersKt2.objectsEqual(this.brush, backgroundModifier.brush) && this.alpha == backgroundModifier.alpha && ComposeHelpersKt2.objectsEqual(this.shape, backgroundModifier.shape);
    }

    @Override
    public final BaseModifierNode create() {
        ContentPainter contentPainter = new ContentPainter();
        contentPainter.tint = this.color;
        contentPainter.image = this.brush;
        contentPainter.alpha = this.alpha;
        contentPainter.alignment = this.shape;
        // Unspecified size marker
        contentPainter.cachedSize = 9205357640488583168L;
        return contentPainter;
    }

    @Override
    public final void update(BaseModifierNode baseModifierNode) {
        ContentPainter contentPainter = (ContentPainter) baseModifierNode;
        contentPainter.tint = this.color;
        contentPainter.image = this.brush;
        contentPainter.alpha = this.alpha;
        Alignment2 current = contentPainter.alignment;
        Alignment2 shape = this.shape;
        // The shapes are compared with objectsEqual before assigning, so an unchanged shape skips
        // invalidateDraw. Colour, brush and alpha are assigned without any such check.
        if (!ComposeHelpersKt2.objectsEqual(current, shape)) {
            contentPainter.alignment = shape;
            DecoderBase.invalidateDraw(contentPainter);
        }
        ComposeHelpersKt2.scheduleRemeasure(contentPainter);
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        int hashCode = Long.hashCode(this.color) * 31;
        ValueConsumer brush = this.brush;
        // A null brush contributes 0, so elements without a brush still hash in step with equals.
        int combined = (hashCode + (brush != null ? brush.hashCode() : 0)) * 31;
        int withAlpha = HashCombiner.hashFloat(this.alpha, combined, 31);
        return this.shape.hashCode() + withAlpha;
    }
}
