package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import kotlin.Unit;

/**
 * Stand-in for Compose UI's painter modifier with a bitmap painter (Image): the layout takes the
 * image's size scaled by contentScale into the incoming constraints, unless they fix it; the image
 * is drawn scaled by contentScale, placed by alignment and clipped to the bounds, through the
 * colour filter.
 */
public final class ImageElement extends ModifierNodeElement implements SizeModifier {
    public final ImageResource image;
    public final TimeCombiner alignment;
    public final BrushFactory contentScale;
    public final ColorFilter colorFilter;

    public ImageElement(ImageResource image, TimeCombiner alignment, BrushFactory contentScale, ColorFilter colorFilter) {
        this.image = image;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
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
        // Only the draw is invalidated, never the measurement, so an image of another size keeps
        // the old layout size until something else remeasures; Compose's painter element also
        // invalidates measurement when the intrinsic size changes.
        DecoderBase.invalidateDraw(node);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageElement)) {
            return false;
        }
        ImageElement o = (ImageElement) other;
        return image == o.image && java.util.Objects.equals(alignment, o.alignment) && contentScale == o.contentScale
                && java.util.Objects.equals(colorFilter, o.colorFilter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(System.identityHashCode(image), alignment, contentScale, colorFilter);
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode, DrawModifier {
        ImageElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long c) {
            long inner = c;
            if (!(Constraints.hasFixedWidth(c) && Constraints.hasFixedHeight(c))) {
                int width = Constraints.constrainWidth(element.image.getWidth(), c);
                int height = Constraints.constrainHeight(element.image.getHeight(), c);
                long scale = element.contentScale.computeScaleFactor(element.image.getWidth(), element.image.getHeight(), width, height);
                int scaledWidth = Math.round(element.image.getWidth() * Float.intBitsToFloat((int) (scale >> 32)));
                int scaledHeight = Math.round(element.image.getHeight() * Float.intBitsToFloat((int) scale));
                inner = Constraints.create(Constraints.constrainWidth(scaledWidth, c), Constraints.maxWidth(c),
                        Constraints.constrainHeight(scaledHeight, c), Constraints.maxHeight(c));
            }
            Measurable2 placeable = measurable.measure(inner);
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placementScope -> {
                PlacementScope.place((PlacementScope) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            Bitmap bitmap = element.image.bitmap;
            float width = SizeUtils.width(scope.getSize());
            float height = SizeUtils.height(scope.getSize());
            long scale = element.contentScale.computeScaleFactor(bitmap.getWidth(), bitmap.getHeight(), width, height);
            int drawnWidth = Math.round(bitmap.getWidth() * Float.intBitsToFloat((int) (scale >> 32)));
            int drawnHeight = Math.round(bitmap.getHeight() * Float.intBitsToFloat((int) scale));
            long offset = element.alignment.combine((long) drawnWidth << 32 | (drawnHeight & 0xFFFFFFFFL),
                    (long) Math.round(width) << 32 | (Math.round(height) & 0xFFFFFFFFL), scope.getLayoutDirection());
            int left = (int) (offset >> 32);
            int top = (int) offset;
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (element.colorFilter != null) {
                paint.setColorFilter(element.colorFilter.nativeFilter);
            }
            Canvas canvas = DefaultCanvasProvider.nativeCanvas(scope.getDrawContext().getCanvas());
            canvas.save();
            canvas.clipRect(0f, 0f, width, height);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(left, top, left + drawnWidth, top + drawnHeight), paint);
            canvas.restore();
            scope.drawContent();
        }
    }
}
