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
      // Every case reads source.getValue() at call time, so each invocation sees the current
      // value.
      switch(this.kind) {
         case 0: {
            jm2 layer = (jm2) value;
            // The source value must be a Number, or the cast throws.
            layer.c(((Number) source.getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 1: {
            // Looks up the display name of the entry with the given id
            String key = (String) value;
            Iterator iterator = ((EntryList) source.getValue()).entries.iterator();
            String label;
            Object match;
            // The loop stops at the first entry whose record.key.id equals key. If nothing
            // matches, match is left null.
            do {
               boolean hasNext = iterator.hasNext();
               label = null;
               if (!hasNext) {
                  match = null;
                  break;
               }
               match = iterator.next();
            } while (!((ListEntry) match).record.key.id.equals(key));
            ListEntry entry = (ListEntry) match;
            if (entry != null) {
               label = entry.displayName();
            }
            // A missing entry and a null display name both produce "", never null.
            return label == null ? "" : label;
         }
         case 2: {
            jm2 layer = (jm2) value;
            layer.l(((Number) source.getValue()).floatValue());
            layer.o(((Number) source.getValue()).floatValue());
            // Same as case 3, with kg0.d(0.0F, 0.5F) also passed to u.
            layer.u(kg0.d(0.0F, 0.5F));
            return Unit.INSTANCE;
         }
         case 3: {
            jm2 layer = (jm2) value;
            layer.l(((Number) source.getValue()).floatValue());
            layer.o(((Number) source.getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 4: {
            // content.a() runs before the gradient is drawn. Case 6 is identical, and case 5 draws
            // on a bare scope without that call.
            ar0 content = (ar0) value;
            content.a();
            // The source value is applied with ko.b to the ko.c tint at offset 0. From 0.45 onward
            // the colour is ko.f.
            ColorStop[] stops = new ColorStop[2];
            long tint = ko.c;
            stops[0] = new ColorStop(0.0F, new ko(ko.b(((Number) source.getValue()).floatValue(), tint)));
            stops[1] = new ColorStop(0.45F, new ko(ko.f));
            s40 scope = content.i;
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            // The gradient runs from the origin to the bottom-right corner, with width in the high
            // bits and height in the low bits. For a 200x100 area it ends at (200, 100).
            s40.G(content, BrushFactory.linearGradient(stops, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), 0L, 0L,
                  0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         case 5: {
            s40 scope = (s40) value;
            ColorStop[] stops = new ColorStop[2];
            long tint = ko.c;
            stops[0] = new ColorStop(0.0F, new ko(ko.b(((Number) source.getValue()).floatValue(), tint)));
            stops[1] = new ColorStop(0.45F, new ko(ko.f));
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            s40.G(scope, BrushFactory.linearGradient(stops, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), 0L, 0L,
                  0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         case 6: {
            ar0 content = (ar0) value;
            content.a();
            ColorStop[] stops = new ColorStop[2];
            long tint = ko.c;
            stops[0] = new ColorStop(0.0F, new ko(ko.b(((Number) source.getValue()).floatValue(), tint)));
            stops[1] = new ColorStop(0.45F, new ko(ko.f));
            s40 scope = content.i;
            float width = Float.intBitsToFloat((int) (scope.d() >> 32));
            float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            s40.G(content, BrushFactory.linearGradient(stops, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32), 0L, 0L,
                  0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         default: {
            jm2 layer = (jm2) value;
            layer.l(((Number) source.getValue()).floatValue());
            layer.o(((Number) source.getValue()).floatValue());
            return Unit.INSTANCE;
         }
      }
   }
}
