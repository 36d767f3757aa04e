/*
 * Draws a layered backdrop for one shape each time it is invoked with a draw scope. It reads and
 * bounds the progress, turns the shape's outline into a path and builds a three-stop fill gradient
 * from fillConfig. Three drawers then render layers in order: a padded, scaled shadow layer, then
 * a glow layer at content size that is drawn at once, then, when a lens effect or lens shape is
 * set, a lens layer drawn back through scale and translate transforms inside an alpha layer topped
 * by a radial ring. A sweep sheen always follows, and the menu style adds a bevel and an inner
 * highlight stroke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BackdropPainter implements Function1 {
   public final Function0 progress;
   public final MediaStream[] layers;
   public final Density timing;
   public final float scale;
   public final Alignment2 brushProvider;
   public final BlurCache lens;
   public final ValueStream outline;
   public final ListHolder shadowDrawer;
   public final BoundedSpaceNodeHolder shadowOffset;
   public final oe0 alphaSource;
   public final Float cornerRadius;
   public final boolean dark;
   public final String style;
   public final ListHolder glowDrawer;
   public final BoundedSpaceNodeHolder glowOffset;
   public final RenderEffectHolder lensEffect;
   public final BlurCache lensShape;
   public final ListHolder lensDrawer;
   public final BoundedSpaceNodeHolder lensOffset;
   public final JSONObject lensConfig;
   public final JSONObject themeConfig;
   public final JSONObject fillConfig;
   public final JSONObject dialogConfig;
   public final ColorStop[] extraStops;

   public BackdropPainter(final Function0 progress, final MediaStream[] layers, final Density timing, final float scale, final Alignment2 brushProvider, final BlurCache lens, final ValueStream outline, final ListHolder shadowDrawer, final BoundedSpaceNodeHolder shadowOffset, final oe0 alphaSource, final Float cornerRadius, final boolean dark, final String style, final ListHolder glowDrawer, final BoundedSpaceNodeHolder glowOffset, final RenderEffectHolder lensEffect, final BlurCache lensShape, final ListHolder lensDrawer, final BoundedSpaceNodeHolder lensOffset, final JSONObject lensConfig, final JSONObject themeConfig, final JSONObject fillConfig, final JSONObject dialogConfig, final ColorStop[] extraStops) {
      this.progress = progress;
      this.layers = layers;
      this.timing = timing;
      this.scale = scale;
      this.brushProvider = brushProvider;
      this.lens = lens;
      this.outline = outline;
      this.shadowDrawer = shadowDrawer;
      this.shadowOffset = shadowOffset;
      this.alphaSource = alphaSource;
      this.cornerRadius = cornerRadius;
      this.dark = dark;
      this.style = style;
      this.glowDrawer = glowDrawer;
      this.glowOffset = glowOffset;
      this.lensEffect = lensEffect;
      this.lensShape = lensShape;
      this.lensDrawer = lensDrawer;
      this.lensOffset = lensOffset;
      this.lensConfig = lensConfig;
      this.themeConfig = themeConfig;
      this.fillConfig = fillConfig;
      this.dialogConfig = dialogConfig;
      this.extraStops = extraStops;
   }

   @Override
   public final Object invoke(final Object scope) {
      // Any throwable, including JSONException from a missing config key, is passed on unchanged
      // through rethrow.
      try {
         DrawHelpers drawScope = (DrawHelpers) scope;
         // Progress is read once per draw, so every layer in one pass sees the same value.
         float rawProgress = ((Number) this.progress.invoke()).floatValue();
         Float zero = 0.0F;
         Float one = 1.0F;
         // Bounded to 0..1 before it drives the fill colours and becomes the glow's progress key.
         float clampedProgress = Outline.coerceIn(rawProgress, 0.0F, 1.0F);
         MediaStream layer = this.layers[0];
         long layerOffset;
         // The offset is taken from the first layer only when it exists and is still attached.
         // Otherwise it is 0, the packed origin.
         if (layer != null) {
            if (!layer.isAttached()) {
               layer = null;
            }
            if (layer != null) {
               layerOffset = layer.localToRoot(0L);
            } else {
               layerOffset = 0L;
            }
         } else {
            layerOffset = 0L;
         }
         Density timing = this.timing;
         // Padding is 60 units scaled by density. At density 2.0, pad is 120 and doublePad is 240.
         int pad = (int) (timing.getDensity() * 60.0F);
         // Width is the float in the high 32 bits of the packed size, truncated to an int.
         int sizeWidth = (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
         int doublePad = pad * 2;
         float scale = this.scale;
         // sizes are packed as width in the high and height in the low 32 bits
         long paddedSize = (long) (int) (float) Math.ceil((sizeWidth + doublePad) * scale) << 32
               | (int) (float) Math.ceil(((int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + doublePad) * scale)
               & 0xffffffffL;
         // The content size with width and height truncated to ints, packed the same way. The glow
         // layer is drawn at this unpadded size.
         long intSize = (long) (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) << 32
               | (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) & 0xffffffffL;
         long size = drawScope.getSize();
         LayoutDirection layoutDirection = drawScope.getLayoutDirection();
         // Rectangle and rounded-rectangle outlines become a fresh path. A generic outline reuses
         // its own path. Any other outline type goes to noWhenBranchMatched.
         Outline shapeOutline = this.brushProvider.createOutline(size, layoutDirection, drawScope);
         PathShape path;
         if (shapeOutline instanceof GenericOutline) {
            path = ((GenericOutline) shapeOutline).path;
         } else if (shapeOutline instanceof RectOutline) {
            path = new PathShape();
            PathShape.addRect(path, ((RectOutline) shapeOutline).rect);
         } else {
            if (!(shapeOutline instanceof RoundedRectOutline)) {
               IllegalEnumGuard.noWhenBranchMatched();
               return null;
            }
            path = new PathShape();
            PathShape.addRoundRect(path, ((RoundedRectOutline) shapeOutline).roundRect);
         }
         // Fill stops sit at 0, 0.5 and 1. Each colour is interpolated by progress between a base
         // key and its held counterpart in fillConfig.
         ColorStop[] fillStops = new ColorStop[3];
         JSONObject fillConfig = this.fillConfig;
         fillStops[0] = new ColorStop(zero, new ColorValue(JsonReader.interpolateColor(fillConfig, clampedProgress, "fillTopAlpha", "heldFillTopAlpha")));
         Float middle = 0.5F;
         fillStops[1] = new ColorStop(middle, new ColorValue(JsonReader.interpolateColor(fillConfig, clampedProgress, "fillMidAlpha", "heldFillMidAlpha")));
         fillStops[2] = new ColorStop(one, new ColorValue(JsonReader.interpolateColor(fillConfig, clampedProgress, "fillBottomAlpha", "heldFillBottomAlpha")));
         float widthPx = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
         float heightPx = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
         // The gradient runs from the origin to the packed float point (width, height), so it
         // spans the shape diagonally from top-left to bottom-right.
         GradientBrush fillBrush = BrushFactory.linearGradient(fillStops, 0L,
               (long) Float.floatToRawIntBits(widthPx) << 32
               | Float.floatToRawIntBits(heightPx) & 0xffffffffL);
         BlurCache lens = this.lens;
         // Whether a lens is present is passed to every drawer call below.
         boolean hasLens = lens != null;
         PackedLongHolder paddedSizeKey = new PackedLongHolder(paddedSize);
         Float density = timing.getDensity();
         LayoutDirection shadowDirection = drawScope.getLayoutDirection();
         ValueStream outline = this.outline;
         // The outline's source and current value both stay null when no outline is given. They
         // still fill their two slots in the key list.
         DataSource outlineSource = outline != null ? outline.source : null;
         PackedLongHolder outlineSize;
         if (outline != null) {
            long currentSize = outline.readValue();
            outlineSize = new PackedLongHolder(currentSize);
         } else {
            outlineSize = null;
         }
         // These six inputs of the shadow layer go to its drawer as the key list: padded size,
         // density, layout direction, outline source, outline value and layer offset.
         Object[] shadowKeys = new Object[6];
         PackedLongHolder layerOffsetKey = new PackedLongHolder(layerOffset);
         shadowKeys[0] = paddedSizeKey;
         shadowKeys[1] = density;
         shadowKeys[2] = shadowDirection;
         shadowKeys[3] = outlineSource;
         shadowKeys[4] = outlineSize;
         shadowKeys[5] = layerOffsetKey;
         List shadowKeyList = ComposeHelpersKt.listOf(shadowKeys);
         // The shadow brush gets the same scale, pad and offset used to size the padded layer.
         BackdropBrushProvider shadowBrush = new BackdropBrushProvider(scale, outline, pad, layerOffset);
         ListHolder shadowDrawer = this.shadowDrawer;
         Object[] glowKeys = new Object[9];
         BoundedSpaceNodeHolder shadowOffset = this.shadowOffset;
         // Example: content 100 by 50, density 2.0 and scale 0.5 give pad 120 and a padded size of
         // ceil(340 * 0.5) = 170 by ceil(290 * 0.5) = 145.
         shadowDrawer.draw(drawScope, shadowOffset, paddedSize, shadowKeyList, hasLens, shadowBrush);
         PackedLongHolder sizeKey = new PackedLongHolder(intSize);
         Float glowDensity = timing.getDensity();
         LayoutDirection glowDirection = drawScope.getLayoutDirection();
         Float progressKey = clampedProgress;
         oe0 alphaSource = this.alphaSource;
         Object alpha = alphaSource.invoke();
         boolean dark = this.dark;
         Boolean darkKey = dark;
         Float cornerRadius = this.cornerRadius;
         String style = this.style;
         glowKeys[0] = sizeKey;
         glowKeys[1] = glowDensity;
         glowKeys[2] = glowDirection;
         // The shadow layer's holder is one of the glow keys, and the glow drawable also receives
         // it.
         glowKeys[3] = shadowOffset;
         glowKeys[4] = progressKey;
         glowKeys[5] = alpha;
         glowKeys[6] = cornerRadius;
         glowKeys[7] = darkKey;
         glowKeys[8] = style;
         List glowKeyList = ComposeHelpersKt.listOf(glowKeys);
         GlowOutlineDrawable glow = new GlowOutlineDrawable(path, pad, fillBrush, clampedProgress, alphaSource, fillConfig, this.dialogConfig, dark, cornerRadius, scale, shadowOffset, lens, timing, this.extraStops);
         ListHolder glowDrawer = this.glowDrawer;
         BoundedSpaceNodeHolder glowOffset = this.glowOffset;
         glowDrawer.draw(drawScope, glowOffset, intSize, glowKeyList, hasLens, glow);
         // The glow layer is drawn straight onto the canvas once its drawer has rendered it.
         CoroutineLauncher.drawLayer(drawScope, glowOffset);
         RenderEffectHolder lensEffect = this.lensEffect;
         BlurCache lensShape = this.lensShape;
         JSONObject lensConfig = this.lensConfig;
         // The lens block runs only when a lens effect or a lens shape is set.
         if (lensEffect != null || lensShape != null) {
            // The lens keys are the shadow keys plus the glow layer, so the lens layer depends on
            // both.
            ArrayList lensKeyList = CollectionStrings.plus(shadowKeyList, glowOffset);
            SceneDrawAction lensAction = new SceneDrawAction(scale, outline, pad, layerOffset, glowOffset);
            ListHolder lensDrawer = this.lensDrawer;
            BoundedSpaceNodeHolder lensOffset = this.lensOffset;
            lensDrawer.draw(drawScope, lensOffset, paddedSize, lensKeyList, hasLens, lensAction);
            CanvasWriter canvas = drawScope.getDrawContext().getCanvas();
            FilterPredicate bounds = Geometry.toRect(0L, drawScope.getSize());
            PaintHolder paint = CoroutineLauncher.createPaint();
            paint.setAlpha(JsonReader.getFloat(lensConfig, "lensAlpha"));
            // Everything drawn until the matching restore after the radial ring is composited at
            // the lensAlpha paint alpha.
            canvas.saveLayer(bounds, paint);
            float lensScale = JsonReader.getFloat(lensConfig, "lensScale");
            long center = drawScope.getCenter();
            BindingStore outerContext = drawScope.getDrawContext();
            long outerSize = outerContext.getSize();
            outerContext.getCanvas().save();
            // The lens scale is applied about the centre of the draw area.
            try {
               ((TaggedHolder) outerContext.transform).scale(lensScale, lensScale, center);
               // The padded layer reaches pad beyond the content on each side, so shifting by -pad
               // lines its content part up with the draw area.
               float offset = -(float) pad;
               ((TaggedHolder) drawScope.getDrawContext().transform).translate(offset, offset);
               // The layer was rendered at scale, so drawing it at 1 / scale restores full size.
               // With scale 0.5, a 170-wide layer draws 340 wide: 100 of content plus 120 of pad
               // on each side.
               float inverseScale = 1.0F / scale;
               try {
                  BindingStore innerContext = drawScope.getDrawContext();
                  long innerSize = innerContext.getSize();
                  innerContext.getCanvas().save();
                  try {
                     // draw the lens layer at its unscaled size
                     ((TaggedHolder) innerContext.transform).scale(inverseScale, inverseScale, 0L);
                     ComposeStyles.drawBackground((DrawScope) drawScope, lensOffset, lensShape, timing.getDensity() * 19.133333F);
                  } finally {
                     innerContext.getCanvas().restore();
                     // The saved size is put back along with the canvas state, so the outer
                     // transform sees its own size again.
                     innerContext.setSize(innerSize);
                  }
               } finally {
                  TaggedHolder transform = (TaggedHolder) drawScope.getDrawContext().transform;
                  // Undoes the -pad shift before the outer transform is ended.
                  float restoreOffset = -offset;
                  transform.translate(restoreOffset, restoreOffset);
               }
            } finally {
               // Ends the lens-scale transform with the size saved before it, leaving only the
               // saveLayer open.
               ComposeUtils.endTransform(outerContext, outerSize);
            }
            long clear = ColorValue.CLEAR;
            // The ring is clear up to lensInnerStop, rises to light at lensOuterStop and fades
            // back to clear at the edge.
            ColorStop[] lensStops = {
                  new ColorStop(zero, new ColorValue(clear)),
                  new ColorStop(JsonReader.getFloat(lensConfig, "lensInnerStop"), new ColorValue(clear)),
                  new ColorStop(JsonReader.getFloat(lensConfig, "lensOuterStop"), new ColorValue(ColorValue.LIGHT)),
                  new ColorStop(one, new ColorValue(clear))};
            long lensCenter = drawScope.getCenter();
            float radius;
            // Dialog and menu styles size the ring from the larger side, and other styles from the
            // smaller. The gradient radius is half that. For 300 by 100, a dialog gets 150 and
            // other styles get 50.
            if (!ComposeHelpersKt2.areEqual(style, "dialog") && !ComposeHelpersKt2.areEqual(style, "menu")) {
               radius = SizeUtils.minDimension(drawScope.getSize());
            } else {
               long lensSize = drawScope.getSize();
               // Masking with 0x7fffffff clears the float sign bit, so each side is taken as its
               // absolute value.
               radius = Math.max(Float.intBitsToFloat((int) (lensSize >> 32 & 0x7fffffffL)),
                     Float.intBitsToFloat((int) (lensSize & 0x7fffffffL)));
            }
            DrawHelpers.drawRect(drawScope, BrushFactory.radialGradient(lensStops, lensCenter, radius / 2.0F), 0L, 0L, 0.0F, null, 6, 62);
            // Pops the saveLayer, which blends the lens layer and ring at lensAlpha.
            canvas.restore();
         }
         // The sheen is drawn for every style, with or without a lens. It sweeps around the centre
         // from light at sheenAlpha to clear.
         ColorValue[] sheenColors = new ColorValue[2];
         long light = ColorValue.LIGHT;
         sheenColors[0] = new ColorValue(ColorValue.withAlpha(JsonReader.getFloat(lensConfig, "sheenAlpha"), light));
         long clearColor = ColorValue.CLEAR;
         sheenColors[1] = new ColorValue(clearColor);
         DrawHelpers.drawRect(drawScope, BrushFactory.sweepGradient(ComposeHelpersKt.listOf(sheenColors), drawScope.getCenter()), 0L, 0L, 0.0F, null, 0, 126);
         // Only the menu style reads themeConfig's "menu" section, which must exist there.
         if (ComposeHelpersKt2.areEqual(style, "menu")) {
            ColorValue[] highlightColors = new ColorValue[2];
            ColorStop[] bevelStops = new ColorStop[3];
            JSONObject menuConfig = this.themeConfig.getJSONObject("menu");
            // The bevel goes from light at the top, to clear at 0.55, to dark at the bottom.
            bevelStops[0] = new ColorStop(zero, new ColorValue(ColorValue.withAlpha(JsonReader.getFloat(menuConfig, "bevelAlphaTop"), light)));
            Float bevelMiddle = 0.55F;
            bevelStops[1] = new ColorStop(bevelMiddle, new ColorValue(clearColor));
            bevelStops[2] = new ColorStop(one, new ColorValue(ColorValue.withAlpha(JsonReader.getFloat(menuConfig, "bevelAlphaBottom"), ColorValue.DARK)));
            JsonReader.strokeOutline(drawScope, cornerRadius, 1.0F, 1.0F, BrushFactory.verticalGradient(bevelStops, 0.0F, 0.0F, 14));
            float highlightWidth = JsonReader.getFloat(menuConfig, "innerHighlightWidth");
            highlightColors[0] = new ColorValue(ColorValue.withAlpha(JsonReader.getFloat(menuConfig, "innerHighlightAlpha"), light));
            highlightColors[1] = new ColorValue(clearColor);
            // The inner highlight is a second stroke whose width comes from the menu config, with
            // a sweep from light to clear.
            JsonReader.strokeOutline(drawScope, cornerRadius, 1.5F, highlightWidth, BrushFactory.sweepGradient(ComposeHelpersKt.listOf(highlightColors), drawScope.getCenter()));
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions such as JSONException pass without a throws clause.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
