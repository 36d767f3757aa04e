/*
 * Applies the current value of source to the argument, with the behaviour chosen by kind. Kinds 0,
 * 2 and 3 and the default feed the number to a layer, kind 1 maps an id to a display name, and
 * kinds 4 to 6 paint a two-stop diagonal gradient whose first colour depends on the number.
 * source.getValue() is read on every call, and sometimes more than once, so each read uses the
 * value current at that moment.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;

public final class ValueBinding implements qe0 {
   public final zx2 source;
   public final int kind;

   public ValueBinding(zx2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object a(Object value) {
      zx2 source = this.source;
      switch(this.kind) {
         case 0: {
            AlphaTarget layer = (AlphaTarget) value;
            // Here the number goes only to layer.c, whereas kinds 2 and 3 and the default pass it
            // to l and o.
            layer.c(((Number) source.getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 1: {
            // Looks up the display name of the entry with the given id
            String key = (String) value;
            Iterator iterator = ((EntryList) source.getValue()).entries.iterator();
            String label;
            Object match;
            // A linear scan that stops at the first entry whose record key id equals key; when
            // nothing matches, match ends as null.
            do {
               boolean hasNext = iterator.hasNext();
               label = null;
               if (!hasNext) {
                  match = null;
                  break;
               }
               match = iterator.next();
            } while (!((NamedEntry) match).record.key.id.equals(key));
            NamedEntry entry = (NamedEntry) match;
            if (entry != null) {
               label = entry.displayName();
            }
            // No match and a null displayName both return "", so callers never see null: for key
            // "b" with entries "a" and "c", the result is "".
            return label == null ? "" : label;
         }
         case 2: {
            AlphaTarget layer = (AlphaTarget) value;
            layer.l(((Number) source.getValue()).floatValue());
            layer.o(((Number) source.getValue()).floatValue());
            // Only this kind also passes kg0.d(0.0F, 0.5F) to layer.u; apart from that it matches
            // kind 3.
            layer.u(kg0.d(0.0F, 0.5F));
            return Unit.INSTANCE;
         }
         case 3: {
            AlphaTarget layer = (AlphaTarget) value;
            layer.l(((Number) source.getValue()).floatValue());
            layer.o(((Number) source.getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 4: {
            DrawScope content = (DrawScope) value;
            // Kinds 4 and 6 call content.a() first and take the gradient size from content.i,
            // while kind 5 uses the scope it is given directly.
            content.a();
            // The source value is applied with ColorValue.b to the ColorValue.c tint at offset 0. From 0.45 onward
            // the colour is ColorValue.f.
            ColorStop[] stops = new ColorStop[2];
            long tint = ColorValue.c;
            stops[0] = new ColorStop(0.0F, new ColorValue(ColorValue.b(((Number) source.getValue()).floatValue(), tint)));
            stops[1] = new ColorStop(0.45F, new ColorValue(ColorValue.f));
            DrawScope scope = content.i;
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            // The gradient runs from (0, 0) to (width, height), that is from the top-left corner
            // to the bottom-right corner, with width packed in the high half and height in the low
            // half.
            DrawScope.G(content, BrushFactory.linearGradient(stops, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), 0L, 0L,
                  0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         case 5: {
            DrawScope scope = (DrawScope) value;
            ColorStop[] stops = new ColorStop[2];
            long tint = ColorValue.c;
            stops[0] = new ColorStop(0.0F, new ColorValue(ColorValue.b(((Number) source.getValue()).floatValue(), tint)));
            stops[1] = new ColorStop(0.45F, new ColorValue(ColorValue.f));
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            DrawScope.G(scope, BrushFactory.linearGradient(stops, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), 0L, 0L,
                  0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         case 6: {
            DrawScope content = (DrawScope) value;
            content.a();
            ColorStop[] stops = new ColorStop[2];
            long tint = ColorValue.c;
            stops[0] = new ColorStop(0.0F, new ColorValue(ColorValue.b(((Number) source.getValue()).floatValue(), tint)));
            stops[1] = new ColorStop(0.45F, new ColorValue(ColorValue.f));
            DrawScope scope = content.i;
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            DrawScope.G(content, BrushFactory.linearGradient(stops, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), 0L, 0L,
                  0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         // The default behaves exactly like kind 3.
         default: {
            AlphaTarget layer = (AlphaTarget) value;
            layer.l(((Number) source.getValue()).floatValue());
            layer.o(((Number) source.getValue()).floatValue());
            return Unit.INSTANCE;
         }
      }
   }
}
