/*
 * Draws a glowing outline into a DrawHelpers scope. Clipped to a path, it paints a background
 * shifted by inset and transformed with 1/scale, fills the shape brush, adds a glow around a
 * supplied point when glowAlpha is positive, and then strokes an outline with a linear gradient.
 * Each temporary translate or transform is undone in a finally block, so later steps and the
 * caller see the original origin even when a step throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class GlowOutlineDrawable implements Function1 {
    public final ColorStop[] brushes;
    public final BlurCache animation;
    public final Density clock;
    public final float glowAlpha;
    public final PathShape context;
    public final BoundedSpaceNodeHolder layout;
    public final float scale;
    public final boolean filled;
    public final Float cornerRadius;
    public final JSONObject strokeStyle;
    public final JSONObject glowStyle;
    public final GradientBrush shape;
    public final oe0 colorSupplier;
    public final int inset;

    public GlowOutlineDrawable(PathShape context,
                        int inset,
                        GradientBrush shape,
                        float glowAlpha,
                        oe0 colorSupplier,
                        JSONObject glowStyle,
                        JSONObject strokeStyle,
                        boolean filled,
                        Float cornerRadius,
                        float scale,
                        BoundedSpaceNodeHolder layout,
                        BlurCache animation,
                        Density clock,
                        ColorStop[] brushes) {
        this.context = context;
        this.inset = inset;
        this.shape = shape;
        this.glowAlpha = glowAlpha;
        this.colorSupplier = colorSupplier;
        this.glowStyle = glowStyle;
        this.strokeStyle = strokeStyle;
        this.filled = filled;
        this.cornerRadius = cornerRadius;
        this.scale = scale;
        this.layout = layout;
        this.animation = animation;
        this.clock = clock;
        this.brushes = brushes;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawHelpers scope = (DrawHelpers) obj;
        scope.getClass();
        BindingStore canvasState = scope.getDrawContext();
        long savedSize = canvasState.getSize();
        // This save is paired with the restore at the end, which also puts back the saved size.
        canvasState.getCanvas().save();
        try {
            ((BindingStore) ((TaggedHolder) canvasState.transform).store).getCanvas().clipPath(context);
            // Moves the origin by -inset on both axes, so inset 4 puts it at (-4, -4); the finally
            // below moves it back by the same amount.
            float offset = -(float) inset;
            ((TaggedHolder) scope.getDrawContext().transform).setPosition(offset, offset);
            // A scale of 2 gives 0.5 on both axes.
            float inverseScale = 1.0F / scale;
            try {
                BindingStore innerState = scope.getDrawContext();
                long innerSize = innerState.getSize();
                innerState.getCanvas().save();
                try {
                    ((TaggedHolder) innerState.transform).applyOffset(inverseScale, inverseScale, 0L);
                    ComposeStyles.drawBackground((DrawScope) scope, layout, animation, clock.getDensity() * 19.133333F);
                } finally {
                    innerState.getCanvas().restore();
                    innerState.setSize(innerSize);
                }
            } finally {
                ((TaggedHolder) scope.getDrawContext().transform).setPosition(-offset, -offset);
            }

            // Covers the whole area with the shape brush on top of the background, still limited
            // by the clip.
            DrawHelpers.fillRect(scope, shape, 0L, 0L, 0.0F, null, 0, 126);
            float alpha = this.glowAlpha;
            // A glowAlpha of zero or below skips the glow entirely.
            if (alpha > 0.0F) {
                Object picked = colorSupplier.b();
                // An unspecified position falls back to the center of the drawing area.
                DurationWrapper position = (DurationWrapper) ((((DurationWrapper) picked).value & 0x7fffffff7fffffffL) == 9205357640488583168L ? null : picked);
                long glowCenter = position != null ? position.value : scope.getCenter();
                // The first stop's alpha is glowStyle's glowAlpha value multiplied by
                // this.glowAlpha; the second stop uses FADED.
                List stops = ComposeHelpersKt.listOfVarargs(new ColorValue[]{new ColorValue(ColorValue.withAlpha(zf3.j0(glowStyle, "glowAlpha") * alpha, ColorValue.BASE)), new ColorValue(ColorValue.FADED)});
                // Clamping keeps the center inside the drawing area, so on a 200 by 100 area a
                // point at (250, -10) becomes (200, 0).
                float centerX = LongArrays.clamp(Float.intBitsToFloat((int) (glowCenter >> 32)), 0.0F, Float.intBitsToFloat((int) (scope.getSize() >> 32)));
                float centerY = LongArrays.clamp(Float.intBitsToFloat((int) (glowCenter & 0xffffffffL)), 0.0F, Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the
                // same layout the size and center longs use here.
                long clampedCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // The radius grows with glowAlpha: 0.5 gives 1.05 times the smaller side, which is
                // 105 on a 200 by 100 area.
                float radius = (alpha * 1.8F + 0.15F) * SizeUtils.minDimension(scope.getSize());
                DrawHelpers.fillRect(scope, new GlowBrush(stops, null, clampedCenter, radius), 0L, 0L, 0.0F, null, 0, 126);
            }

            float strokeWidth = scope.toPx(zf3.j0(strokeStyle, "strokeWidth"));
            Alignment2 outlineShape;
            // When filled, a plain rectangle is used; otherwise the corner radius is reduced by
            // half the stroke width and floored at zero, so 12 with stroke 4 gives 10, and a null
            // radius gives a radius of 0.
            if (filled) {
                outlineShape = RectangleShape.INSTANCE;
            } else {
                Number cornerRadius = this.cornerRadius;
                a30 corner;
                if (cornerRadius != null) {
                    float innerRadius = cornerRadius.floatValue() - zf3.j0(strokeStyle, "strokeWidth") / 2.0F;
                    corner = new a30(innerRadius < 0.0F ? 0.0F : innerRadius);
                } else {
                    corner = null;
                }
                outlineShape = RoundedShapes.rounded(corner != null ? corner.i : 0.0F);
            }

            // The outline is shrunk by one stroke width per axis and floored at zero, so 200 by
            // 100 with a 4 px stroke gives 196 by 96.
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - strokeWidth;
            float clampedWidth = width < 0.0F ? 0.0F : width;
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - strokeWidth;
            float clampedHeight = !(height < 0.0F) ? height : 0.0F;
            long outlineSize = (long) Float.floatToRawIntBits(clampedWidth) << 32 | Float.floatToRawIntBits(clampedHeight) & 0xffffffffL;
            Outline outline = outlineShape.createOutline(outlineSize, scope.getLayoutDirection(), scope);
            float halfStroke = strokeWidth / 2.0F;
            ((TaggedHolder) scope.getDrawContext().transform).setPosition(halfStroke, halfStroke);
            try {
                ColorStop[] stopsCopy = Arrays.copyOf(brushes, brushes.length);
                // In the shifted space the gradient runs from (-halfStroke, -halfStroke) to (width
                // + halfStroke, height + halfStroke).
                float start = -strokeWidth / 2.0F;
                long startOffset = (long) Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;
                float endX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) + halfStroke;
                float endY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + halfStroke;
                long endOffset = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                UiHelpers.drawOutline(scope, outline, BrushFactory.linear(stopsCopy, startOffset, endOffset), 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 52);
            } finally {
                ((TaggedHolder) scope.getDrawContext().transform).setPosition(-halfStroke, -halfStroke);
            }
        } finally {
            canvasState.getCanvas().restore();
            canvasState.setSize(savedSize);
        }
        return Unit.INSTANCE;
    }
}
