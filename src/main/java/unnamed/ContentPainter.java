/*
 * Draws a background under the node's content. When the alignment field is the rectangle shape,
 * tint and brush fill the whole bounds directly. Any other value goes through an outline that is
 * cached across draws and rebuilt only when size, layout direction or alignment change. Tint is
 * filled only when it is not the unspecified color and the brush only when set, both before
 * drawContent. onReset clears the cache keys and schedules a remeasure, and the alignment is also
 * published to semantics as the shape.
 */
package unnamed;

public final class ContentPainter extends BaseModifierNode implements DrawModifier, FocusTarget, SemanticsSource {
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public Outline cachedPainter;
    public Alignment2 cachedAlignment;
    public Outline pendingPainter;
    public long tint;
    public ValueConsumer image;
    public float alpha;
    public Alignment2 alignment;

    @Override
    public final void onReset() {
        // packed NaN size marks the cached outline as unset
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedPainter = null;
        this.cachedAlignment = null;
        // Resetting all four cache keys forces the next non-rectangle draw to rebuild the outline.
        ComposeHelpersKt2.scheduleRemeasure(this);
    }

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsConfig receiver) {
        DrawHelper.setShape(receiver, this.alignment);
    }

    @Override
    public final void draw(DrawScope context) {
        DrawHelpers drawHelpers = context.canvas;
        // The rectangle path needs no outline, so the outline cache is left untouched here.
        if (this.alignment == UiDefaults.rectangleShape) {
            if (!ColorValue.same(this.tint, ColorValue.unspecified)) {
                DrawHelpers.fillRect(context, this.tint, 0L, 0L, null, 126);
            }
            ValueConsumer paintBrush = this.image;
            if (paintBrush != null) {
                DrawHelpers.fillRectBrush(context, paintBrush, 0L, 0L, this.alpha, null, 0, 118);
            }
        } else {
            Outline outline;
            // The cached outline is reused only when size, layout direction and alignment all
            // match the last outline draw.
            if (SizeUtils.sameSize(drawHelpers.size(), this.cachedSize) && context.getLayoutDirection() == this.cachedLayoutDirection && ComposeHelpersKt2.objectsEqual(this.cachedAlignment, this.alignment)) {
                outline = this.cachedPainter;
                outline.getClass();
            } else {
                // Rebuilds under read observation so state read during the computation is tracked
                // for this node. The result is taken from pendingPainter and cleared right after,
                // so a later rebuild cannot pick up a stale outline.
                ReadObserver.observe(this, new LambdaDispatcher(5, this, context));
                outline = this.pendingPainter;
                this.pendingPainter = null;
            }
            // Cache keys are refreshed after every outline draw, whether the outline was reused or
            // rebuilt.
            this.cachedPainter = outline;
            this.cachedSize = drawHelpers.size();
            this.cachedLayoutDirection = context.getLayoutDirection();
            this.cachedAlignment = this.alignment;
            outline.getClass();
            if (!ColorValue.same(this.tint, ColorValue.unspecified)) {
                UiHelpers.fillOutline(context, outline, this.tint, null, 60);
            }
            ValueConsumer paintBrush2 = this.image;
            if (paintBrush2 != null) {
                UiHelpers.fillOutlineBrush(context, outline, paintBrush2, this.alpha, null, 56);
            }
        }
        // Content is drawn last so it sits above the fills.
        context.drawContent();
    }
}
