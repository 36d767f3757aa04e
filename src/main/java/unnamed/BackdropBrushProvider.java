package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The backdrop pass of BackdropPainter: the content behind the shape (the outline's layer), drawn
 * into the padded layer at scale, shifted by pad and placed relative to the shape's own position
 * (layerOffset).
 */
public class BackdropBrushProvider implements Function1 {
    public final float scale;
    public final ValueStream outline;
    public final int pad;
    public final long layerOffset;

    public BackdropBrushProvider(float scale, ValueStream outline, int pad, long layerOffset) {
        this.scale = scale;
        this.outline = outline;
        this.pad = pad;
        this.layerOffset = layerOffset;
    }

    @Override
    public Object invoke(Object scope) {
        DrawHelpers drawScope = (DrawHelpers) scope;
        BindingStore context = drawScope.getDrawContext();
        long size = context.getSize();
        context.getCanvas().save();
        try {
            TaggedHolder transform = (TaggedHolder) context.transform;
            transform.scale(scale, scale, 0L);
            transform.translate(pad, pad);
            drawContent(drawScope);
        } finally {
            ComposeUtils.endTransform(context, size);
        }
        return Unit.INSTANCE;
    }

    /** The backdrop at the outline's position less this layer's, both packed as float pairs. */
    protected void drawContent(DrawHelpers scope) {
        if (outline == null) {
            return;
        }
        long origin = outline.readValue();
        float x = Float.intBitsToFloat((int) (origin >> 32)) - Float.intBitsToFloat((int) (layerOffset >> 32));
        float y = Float.intBitsToFloat((int) origin) - Float.intBitsToFloat((int) layerOffset);
        DrawOps.drawValue(scope, outline, CoroutineLauncher.packSize(x, y));
    }
}
