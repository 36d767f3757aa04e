/*
 * Only draws behind the content and never measures the node, and the mask argument is ignored;
 * Compose's paint modifier, by default, also sizes the node to the painter's intrinsic size.
 */
package unnamed;

import kotlin.Unit;

/** Stand-in for Compose UI's paint modifier: draws a painter scaled by the content scale and placed by the alignment in the node. */
public final class PainterModifiers {
    private PainterModifiers() {
    }

    public static ModifierChain paint(ModifierChain modifier, Token painter, BiasPoint alignment, Scaling contentScale, ColorFilter colorFilter, int mask) {
        return DrawModifiers.drawBehind(modifier, scope -> {
            DrawHelpers draw = (DrawHelpers) scope;
            long size = draw.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            long intrinsic = painter.intrinsicSize();
            float srcWidth = Float.intBitsToFloat((int) (intrinsic >> 32));
            float srcHeight = Float.intBitsToFloat((int) intrinsic);
            float scale = srcWidth > 0 && srcHeight > 0 ? contentScale.scaleFactor(srcWidth, srcHeight, width, height) : 1.0f;
            float dstWidth = srcWidth * scale;
            float dstHeight = srcHeight * scale;
            float left = (width - dstWidth) * (1.0f + alignment.horizontalBias) / 2.0f;
            float top = (height - dstHeight) * (1.0f + alignment.verticalBias) / 2.0f;
            draw.getDrawContext().getCanvas().translate(left, top);
            painter.draw(draw, (long) Float.floatToRawIntBits(dstWidth) << 32 | Float.floatToRawIntBits(dstHeight) & 0xFFFFFFFFL, colorFilter);
            draw.getDrawContext().getCanvas().translate(-left, -top);
            return Unit.INSTANCE;
        });
    }
}
