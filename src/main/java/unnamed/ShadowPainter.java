/*
 * One-argument callback that serves three drawing tasks, selected by the variant each constructor
 * sets. Variant 0 sets alpha and scale on a graphics layer from progress and fade states. Variant
 * 1 draws a rounded bar along the bottom of a draw scope, and the bar's height grows with an
 * offset. Variant 2 draws content with top and bottom edge fades driven by the scroll position.
 * The constructors put their arguments into the generic primary, secondary and tertiary slots, and
 * invoke casts them back by variant, so slot contents and variant must match.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class ShadowPainter implements Function1 {
    /**
     * 0, 1 or 2; any value other than 0 or 1 takes the scroll-fade branch.
     */
    public final int variant;
    public final float value;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ShadowPainter(JSONObject shape, float amount, JSONObject container, FloatState offset) {
        this.variant = 1;
        this.tertiary = shape;
        this.value = amount;
        this.secondary = container;
        this.primary = offset;
    }

    public ShadowPainter(float amount, FloatState progress, MutableStateHolder expanded, FloatState fade) {
        this.variant = 0;
        this.value = amount;
        this.primary = progress;
        this.secondary = expanded;
        this.tertiary = fade;
    }

    public ShadowPainter(DataHolder scrollState, Inertia inertia, float amount, Function0 expanded) {
        this.variant = 2;
        this.primary = scrollState;
        this.tertiary = inertia;
        this.value = amount;
        this.secondary = expanded;
    }

    @Override
    public final Object invoke(final Object input) {
        final int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        float amount = this.value;
        Object second = this.secondary;
        Object third = this.tertiary;
        Object first = this.primary;
        switch (kind) {
            case 0:
                FloatState progress = ((FloatState) first);
                MutableStateHolder expanded = ((MutableStateHolder) second);
                FloatState fade = ((FloatState) third);
                // Each branch casts input to the receiver it expects: a graphics layer, a
                // draw-helper scope or a draw scope.
                AlphaTarget layer = ((AlphaTarget) input);
                layer.getClass();
                float base = progress.getFloatValue();
                float factor;
                // While collapsed, alpha follows the square of the fade: fade 0.5
                // gives factor 0.25, and fade 1 gives the full base value.
                if (((Boolean) expanded.getValue()).booleanValue()) {
                    factor = 1.0F;
                } else {
                    float faded = fade.getFloatValue();
                    factor = fade.getFloatValue() * faded;
                }
                layer.setAlpha((factor * base));
                float scale;
                // Scale moves linearly from amount at fade 0 to 1 at fade 1. For example, amount
                // 0.8 and fade 0.5 give 1 - 0.5 * 0.2 = 0.9. When expanded, the scale is forced to
                // full size.
                if (((Boolean) expanded.getValue()).booleanValue()) {
                    scale = 1.0F;
                } else {
                    scale = 1.0F - ((1.0F - fade.getFloatValue()) * (1.0F - amount));
                }
                layer.setScale(scale);
                layer.setOrigin(layer.origin);
                return unit;
            case 1:
                JSONObject shape = ((JSONObject) third);
                JSONObject container = ((JSONObject) second);
                FloatState offsetSource = ((FloatState) first);
                DrawHelpers drawScope = ((DrawHelpers) input);
                drawScope.getClass();
                // With no shape object nothing is drawn.
                if ((shape != null)) {
                    long fill = JsonReader.getColor(shape, "fill");
                    // centre the shape horizontally at the bottom edge
                    float x = ((Float.intBitsToFloat(((int) (drawScope.getSize() >> 32))) - drawScope.toPx(JsonReader.getFloat(shape, "width"))) / 2.0F);
                    // Sizes and offsets are packed as two floats in one long, with x or width in
                    // the high 32 bits and y or height in the low 32 bits, the same layout getSize
                    // returns.
                    float y = Float.intBitsToFloat(((int) (drawScope.getSize() & 0xffffffffL)));
                    long topLeft = (((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
                    float barWidth = drawScope.toPx(JsonReader.getFloat(shape, "width"));
                    // Bar height is the amount by which offset plus amount exceeds the container
                    // height, clamped at zero. For example, offset 100, amount 20 and container
                    // height 110 give 10 before toPx, and a sum at or below the height gives a
                    // zero-height bar.
                    float barHeight = drawScope.toPx(Math.max(0.0F, (offsetSource.getFloatValue() + amount - JsonReader.getFloat(container, "height"))));
                    long size = (((long) Float.floatToRawIntBits(barWidth) << 32) | (Float.floatToRawIntBits(barHeight) & 0xffffffffL));
                    float radius = drawScope.toPx(JsonReader.getFloat(shape, "radius"));
                    // The same radius is used for both corner axes.
                    long cornerRadius = (((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL));
                    DrawHelpers.drawRoundRect(drawScope, fill, topLeft, size, cornerRadius, null, 240);
                }
                return unit;
            default:
                DataHolder scrollState = ((DataHolder) first);
                Inertia inertia = ((Inertia) third);
                Function0 expandedSupplier = ((Function0) second);
                DrawScope scope = ((DrawScope) input);
                scope.getClass();
                // scrolled is the scroll position minus the inertia level; the distance still left
                // to scroll is maxScroll minus scrolled.
                double scrolled = (scrollState.getValue() - inertia.level.getFloatValue());
                double maxScroll = scrollState.getMaxValue();
                CanvasDrawScope canvasScope = scope.canvasScope;
                double height = ((double) Float.intBitsToFloat(((int) (canvasScope.getSize() & 0xffffffffL))));
                double fadeLength = scope.toPx(amount);
                SmoothstepResult fades;
                // Non-finite inputs, a zero or negative height, or a non-positive fade length all
                // give zero length and zero start and end, so nothing fades unless expanded.
                if (!Double.isFinite(scrolled) || (!Double.isFinite(height)) || (height <= 0.0) || (!Double.isFinite(fadeLength))) {
                    fades = new SmoothstepResult(0.0, 0.0, 0.0);
                } else if (fadeLength <= 0.0) {
                    fades = new SmoothstepResult(0.0, 0.0, 0.0);
                } else {
                    // the fade may cover at most half of the visible height
                    double limit = Math.min(fadeLength, (height / 2.0));
                    // start is computed from the distance scrolled from the top and end from the
                    // distance left to maxScroll, both against the capped length. An infinite
                    // maxScroll gives end 0.
                    double start = DecoderBase.smoothFraction(scrolled, limit);
                    double end;
                    if (!Double.isFinite(maxScroll)) {
                        end = 0.0;
                    } else {
                        end = DecoderBase.smoothFraction((maxScroll - scrolled), limit);
                    }
                    fades = new SmoothstepResult(limit, start, end);
                }
                float topFade;
                // Expanded forces both fade amounts to 1, which makes both alphas and both insets
                // 0.
                if (((Boolean) expandedSupplier.invoke()).booleanValue()) {
                    topFade = 1.0F;
                } else {
                    topFade = (float) fades.start;
                }
                float bottomFade;
                if (((Boolean) expandedSupplier.invoke()).booleanValue()) {
                    bottomFade = 1.0F;
                } else {
                    bottomFade = (float) fades.end;
                }
                float topAlpha = 1.0F - topFade;
                // Insets shrink as the fade grows: fade 0 adds the full 8 dp, in pixels, above or
                // below the content, and fade 1 adds none.
                float topInset = (scope.toPx(8.0F) * topAlpha);
                float bottomAlpha = 1.0F - bottomFade;
                float bottomInset = (scope.toPx(8.0F) * bottomAlpha);
                // The clip and layer rectangle reach 16 dp past each side of the content and
                // extend by the insets past the top and bottom.
                float left = (-scope.toPx(16.0F));
                float top = (-topInset);
                float width = Float.intBitsToFloat(((int) (canvasScope.getSize() >> 32)));
                float right = (scope.toPx(16.0F) + width);
                float contentHeight = Float.intBitsToFloat(((int) (canvasScope.getSize() & 0xffffffffL)));
                float bottom = contentHeight + bottomInset;
                FilterPredicate bounds = new FilterPredicate(left, top, right, bottom);
                float fadeSize = ((float) fades.length);
                float span = (bottom - top);
                float divisor;
                // The divisor is clamped to at least 1 so stop positions stay finite when the span
                // is tiny or zero.
                if (span < 1.0F) {
                    divisor = 1.0F;
                } else {
                    divisor = span;
                }
                boolean fading = false;
                // The offscreen layer and the gradient are used only when at least one fade is
                // positive.
                if ((topFade > 0.0F) || (bottomFade > 0.0F)) {
                    fading = true;
                }
                CanvasWriter canvas = canvasScope.drawContext.getCanvas();
                // This save pairs with the final restore, which removes the clip. Inside it,
                // saveLayer pairs with the restore in the second fading block, so the two fading
                // checks must stay in step.
                canvas.save();
                canvas.clipRect(left, top, right, bottom, 1);
                if (fading) {
                    canvas.saveLayer(bounds, CoroutineLauncher.createPaint());
                }
                // Content goes into the layer first, so the gradient rectangle drawn afterwards
                // lands on top of it within the same layer.
                scope.drawContent();
                if (fading) {
                    // gradient stops, relative to the layer height, for the top and bottom fades
                    ColorStop[] stops = new ColorStop[4];
                    // Stops are fractions of the span measured from top. With density 1, height
                    // 400, topInset 8, bottomInset 0 and fadeSize 40, the span is 408 and the
                    // inner stops fall at 48/408 ≈ 0.118 and 368/408 ≈ 0.902. The outer stops
                    // apply topAlpha and bottomAlpha to DEFAULT_COLOR, and the inner two use it
                    // unchanged.
                    stops[0] = new ColorStop(0.0F, new ColorValue(ColorValue.withAlpha(topAlpha, ColorValue.DEFAULT_COLOR)));
                    stops[1] = new ColorStop(((topInset + fadeSize) / divisor), new ColorValue(ColorValue.DEFAULT_COLOR));
                    ColorValue opaque = new ColorValue(ColorValue.DEFAULT_COLOR);
                    stops[2] = new ColorStop((((Float.intBitsToFloat(((int) (canvasScope.getSize() & 0xffffffffL))) + topInset) - fadeSize) / divisor), opaque);
                    stops[3] = new ColorStop(1.0F, new ColorValue(ColorValue.withAlpha(bottomAlpha, ColorValue.DEFAULT_COLOR)));
                    long layerSize = (((long) Float.floatToRawIntBits((right - left)) << 32) | (Float.floatToRawIntBits(span) & 0xffffffffL));
                    DrawHelpers.drawRect(scope, BrushFactory.verticalGradient(stops, top, bottom, 8), bounds.getTopLeft(), layerSize, 0.0F, null, 6, 56);
                    canvas.restore();
                }
                canvas.restore();
                return unit;
        }
    }
}
