/*
 * Draws a circular mark centred in the draw area: filled when marked, otherwise a ring, with its
 * colour and state fixed when the drawer is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** A help tile's mark: a dot of the mark size in color while marked, else its outline. */
public final class MarkDrawer implements Function1 {
    public final boolean marked;
    public final JSONObject layout;
    public final long color;

    public MarkDrawer(boolean marked, JSONObject layout, long color) {
        this.marked = marked;
        this.layout = layout;
        this.color = color;
    }

    @Override
    public Object invoke(Object target) {
        DrawScope scope = (DrawScope) target;
        long size = scope.getSize();
        // The size packs the width's float bits in the upper 32 bits and the height's in the lower
        // 32; a 40 by 24 area gives a radius of 12.
        float radius = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) / 2f;
        long center = BrushFactory.offset(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f);
        // The ring's radius is pulled in by one density unit, half its 2-density stroke width.
        scope.drawCircle(color, marked ? radius : radius - scope.getDensity(), center, marked ? FillStyle.Default : new StrokeStyle(2f * scope.getDensity(), 4f, 0, 0));
        return Unit.INSTANCE;
    }
}
