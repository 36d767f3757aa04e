package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * One-argument callbacks of Compose UI nodes, merged into one class by kind: 11 builds a border
 * node's drawing (the content, then the outline stroked inside the bounds); 23 redraws a vector group
 * whose child changed.
 */
public final class NodeCallback implements Function1 {
    public static final int BORDER = 11;
    public static final int VECTOR_GROUP = 23;

    public final int kind;
    public final Object owner;

    public NodeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case BORDER:
                return buildBorder((MeasuredLayoutNode) owner, (DrawCacheState) argument);
            case VECTOR_GROUP:
                // A vector group's child changed: the group redraws.
                ((DrawNode) owner).invalidate();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NodeCallback kind " + kind);
        }
    }

    private static Function1 buildBorder(MeasuredLayoutNode border, DrawCacheState cache) {
        float width = SizeUtils.width(cache.size);
        float height = SizeUtils.height(cache.size);
        float stroke = border.scale == 0f ? 1f : (float) Math.ceil(cache.toPx(border.scale));
        float half = Math.min(stroke / 2f, Math.min(width, height) / 2f);
        Outline outline = border.endAnchor.createOutline(cache.size, cache.layoutDirection, cache);
        ValueConsumer brush = border.startAnchor;
        boolean fill = Math.min(width, height) <= stroke * 2f;
        return cache.onDrawWithContent(target -> {
            DrawScope scope = (DrawScope) target;
            scope.drawContent();
            AppUiUtils style = fill ? FillStyle.Default : new StrokeStyle(stroke, 4f, 0, 0);
            long inset = fill ? 0L : BrushFactory.offset(half, half);
            long insetSize = fill ? cache.size : SizeUtils.pack(width - 2 * half, height - 2 * half);
            if (outline instanceof RoundedRectOutline) {
                RoundRect rect = ((RoundedRectOutline) outline).roundRect;
                float radius = Math.max(0f, rect.radii[0] - (fill ? 0f : half));
                scope.drawRoundRect(brush, inset, insetSize, BrushFactory.offset(radius, radius), 1f, style);
            } else if (outline instanceof GenericOutline) {
                scope.drawPath(((GenericOutline) outline).path, brush, 1f, new StrokeStyle(stroke * 2f, 4f, 0, 0), 3);
            } else {
                scope.drawRectWithBrush(brush, inset, insetSize, 1f, style, 3);
            }
            return Unit.INSTANCE;
        });
    }
}
