/*
 * Draws a three-part glyph scaled to the smaller side of the area: a stroked rounded body, a
 * rounded cap, and, when cellCount is positive, a rounded cell whose width is cellCount percent of
 * the spec's cellWidth. All parts use one color, and each position or size is packed with x or
 * width in the high 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class GlyphDrawer implements Function1 {
    public final long color;
    public final Integer cellCount;
    public final JSONObject spec;

    public GlyphDrawer(long j, Integer num, JSONObject jSONObject) {
        this.color = j;
        this.cellCount = num;
        this.spec = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawHelpers drawHelpers = (DrawHelpers) obj;
        drawHelpers.getClass();
        // All spec values are given on a 16-unit grid.
        float unit = SizeUtils.minDimension(drawHelpers.getSize()) / 16.0f;
        JSONObject spec = this.spec;
        spec.getClass();
        float stroke = zf3.j0(spec, "stroke") * unit;
        float bodyX = zf3.j0(spec, "bodyX") * unit;
        // The body's top-left moves in by half the stroke and its size shrinks by a full stroke;
        // on a 32 px area the unit is 2, so stroke 1 with bodyX 1 puts x at 3, and bodyWidth 12
        // gives 22.
        float halfStroke = stroke / 2.0f;
        float bodyY = zf3.j0(spec, "bodyY") * unit + halfStroke;
        long bodyTopLeft = (long) Float.floatToRawIntBits(bodyX + halfStroke) << 32 | Float.floatToRawIntBits(bodyY) & 0xffffffffL;
        float bodyWidth = zf3.j0(spec, "bodyWidth") * unit - stroke;
        float bodyHeight = zf3.j0(spec, "bodyHeight") * unit - stroke;
        long bodySize = (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL;
        // The corner radius shrinks by half the stroke to match the inset body.
        float bodyRadius = zf3.j0(spec, "bodyRadius") * unit - halfStroke;
        long bodyCorner = (long) Float.floatToRawIntBits(bodyRadius) << 32 | Float.floatToRawIntBits(bodyRadius) & 0xffffffffL;
        StrokeStyle strokeStyle = new StrokeStyle(stroke, 0.0f, 0, 0, 30);
        long color = this.color;
        DrawHelpers.drawRoundRect(drawHelpers, color, bodyTopLeft, bodySize, bodyCorner, strokeStyle, 224);
        float capX = zf3.j0(spec, "capX") * unit;
        float capY = zf3.j0(spec, "capY") * unit;
        long capXBits = Float.floatToRawIntBits(capX);
        long capTopLeft = Float.floatToRawIntBits(capY) & 0xffffffffL | capXBits << 32;
        float capWidth = zf3.j0(spec, "capWidth") * unit;
        float capHeight = zf3.j0(spec, "capHeight") * unit;
        long capWidthBits = Float.floatToRawIntBits(capWidth);
        long capSize = Float.floatToRawIntBits(capHeight) & 0xffffffffL | capWidthBits << 32;
        float capRadius = zf3.j0(spec, "capRadius") * unit;
        // The cap and the cell pass no stroke style, unlike the body.
        DrawHelpers.drawRoundRect(drawHelpers, color, capTopLeft, capSize, (long) Float.floatToRawIntBits(capRadius) << 32 | Float.floatToRawIntBits(capRadius) & 0xffffffffL, null, 240);
        Integer num = this.cellCount;
        // A null or non-positive cellCount draws no cell.
        if (num != null && num.intValue() > 0) {
            // cellCount acts as a percentage: cellWidth 10 on a 2 px unit with cellCount 50 gives
            // 10 px.
            float cellWidth = zf3.j0(spec, "cellWidth") * unit * num.intValue() / 100.0f;
            float cellX = zf3.j0(spec, "cellX") * unit;
            float cellY = zf3.j0(spec, "cellY") * unit;
            long cellTopLeft = (long) Float.floatToRawIntBits(cellX) << 32 | Float.floatToRawIntBits(cellY) & 0xffffffffL;
            float cellHeight = zf3.j0(spec, "cellHeight") * unit;
            long cellSize = (long) Float.floatToRawIntBits(cellWidth) << 32 | Float.floatToRawIntBits(cellHeight) & 0xffffffffL;
            // Capping the radius at half the width keeps a narrow cell's corners from exceeding
            // it, so a 3 px cell with a 4 px radius uses 1.5.
            float cellRadius = Math.min(zf3.j0(spec, "cellRadius") * unit, cellWidth / 2.0f);
            DrawHelpers.drawRoundRect(drawHelpers, color, cellTopLeft, cellSize, (long) Float.floatToRawIntBits(cellRadius) << 32 | Float.floatToRawIntBits(cellRadius) & 0xffffffffL, null, 240);
        }
        return Unit.INSTANCE;
    }
}
