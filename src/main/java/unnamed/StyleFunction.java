/*
 * Applies one of four JSON-driven styles to the value it receives, chosen by kind. Kind 0 gives a
 * graphics layer a blur and a corner shape from "artworkShadowRadius". Kind 1 paints a four-stop
 * vertical gradient, and kind 2 draws a rounded "clip.track" bar. Any other kind fills the area
 * with "clip.selection" and strokes a "clip.selectionBorder" outline. Every call reads the keys
 * from json again.
 */
package unnamed;

import kotlin.Unit;

import org.json.JSONObject;

public final class StyleFunction implements qe0 {
   public final int kind;
   public final JSONObject json;

   public StyleFunction(JSONObject json, int kind) {
      this.kind = kind;
      this.json = json;
   }

   @Override
   public final Object a(Object value) {
      JSONObject json = this.json;
      switch(this.kind) {
         case 0: {
            AlphaTarget layer = (AlphaTarget) value;
            float shadowRadius = JsonReader.floatValue(json, "artworkShadowRadius");
            // The blur radius is artworkShadowRadius scaled by layer.density.b(). The corner radius
            // below is four times the raw value, so 3 gives 12 on every corner.
            float blurRadius = layer.density.b() * shadowRadius;
            layer.j(new BlurEffectSpec(blurRadius, blurRadius));
            float cornerRadius = JsonReader.floatValue(json, "artworkShadowRadius") * 4.0F;
            layer.i(new CornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius));
            return Unit.INSTANCE;
         }
         case 1: {
            DrawScope scope = (DrawScope) value;
            // The stop offsets must rise from 0 to 1. The two veil stops take the ColorValue.c colour, the
            // middle stop is ColorValue.f, and the last stop takes the ColorValue.b colour.
            ColorStop[] stops = new ColorStop[4];
            long veilColor = ColorValue.c;
            // Each veil and shade strength is read from json and combined with its base colour
            // through ColorValue.b.
            stops[0] = new ColorStop(0.0F, new ColorValue(ColorValue.b(JsonReader.floatValue(json, "shellTopVeil"), veilColor)));
            stops[1] = new ColorStop(0.28F, new ColorValue(ColorValue.b(JsonReader.floatValue(json, "shellShoulderVeil"), veilColor)));
            stops[2] = new ColorStop(0.55F, new ColorValue(ColorValue.f));
            long shadeColor = ColorValue.b;
            stops[3] = new ColorStop(1.0F, new ColorValue(ColorValue.b(JsonReader.floatValue(json, "shellBottomShade"), shadeColor)));
            // Vertical gradient spanning the full height of the drawing area
            DrawScope.G(scope, BrushFactory.verticalGradient(stops, 0.0F, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)), 10), 0L, 0L, 0.0F, null,
                  0, 126);
            return Unit.INSTANCE;
         }
         case 2: {
            DrawScope scope = (DrawScope) value;
            long trackColor = JsonReader.colorValue(json, "clip.track");
            float top = scope.C(10.0F);
            // Offsets and sizes are packed as two floats in one long, with x or width in the high
            // 32 bits and y or height in the low 32 bits, so the bar starts at x 0 and y top.
            long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            // The bar spans the full width of scope.d(), which is taken from its high half.
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float height = scope.C(24.0F);
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            float corner = scope.C(8.0F);
            // The same corner radius goes into both halves, so the corners are circular rather
            // than elliptical.
            DrawScope.o0(scope, trackColor, topLeft, size,
                  (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                  240);
            return Unit.INSTANCE;
         }
         default: {
            DrawScope scope = (DrawScope) value;
            // The fill is drawn before the border, so the border sits on top of it.
            DrawScope.t(scope, JsonReader.colorValue(json, "clip.selection"), 0L, 0L, null, 126);
            float stroke = scope.C(2.0F);
            long borderColor = JsonReader.colorValue(json, "clip.selectionBorder");
            // Inset the border by half the stroke so it stays inside the bounds
            float inset = stroke / 2.0F;
            long insetBits = Float.floatToRawIntBits(inset);
            long topLeft = Float.floatToRawIntBits(inset) & 0xffffffffL | insetBits << 32;
            // Each size is clamped at 0 so an area smaller than the stroke never yields a negative
            // size. With width 100 and stroke 4, the inset is 2 and the width is 96, so the
            // stroke's outer edges land on 0 and 100.
            float width = Math.max(0.0F, Float.intBitsToFloat((int) (scope.d() >> 32)) - stroke);
            float height = Math.max(0.0F, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - stroke);
            DrawScope.t(scope, borderColor, topLeft,
                  (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height),
                  new StrokeStyle(stroke, 0.0F, 0, 0, 30), 104);
            return Unit.INSTANCE;
         }
      }
   }
}
