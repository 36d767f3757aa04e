/*
 * One-argument callback whose caseIndex picks one of six drawing, layout and animation steps.
 * target and source hold that case's captured objects and are cast back in each case. factor acts
 * as a scale, an offset or a rate depending on the case, and every case returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;

public final class MultiCaseLambda implements Function1 {
   public final int caseIndex;
   public final float factor;
   public final Object target;
   public final Object source;

   /**
    * Builds a case 0 instance; the other constructors differ only in parameter order and take the
    * case explicitly.
    */
   public MultiCaseLambda(float factor, ImageResource target, ProductBlendFilter source) {
      this.caseIndex=0;
      this.factor = factor;
      this.target = target;
      this.source = source;
   }

   public MultiCaseLambda(Object target, float factor, Object source, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.factor = factor;
      this.source = source;
   }

   public MultiCaseLambda(Object target, Object source, float factor, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.source = source;
      this.factor = factor;
   }

    @Override
    public final Object invoke(Object arg) {
        Unit all_unspecified = Unit.INSTANCE;
        float str;
        switch (this.caseIndex) {
            case 0: {
                ImageResource image = (ImageResource) this.target;
                ProductBlendFilter cachedDrawCmd = (ProductBlendFilter) this.source;
                DrawScope src = (DrawScope) arg;
                str = this.factor;
                src.prepare();
                BindingStore canvasState = src.canvas.store;
                long batch = canvasState.beginBatch();
                CanvasWriter canvasState2 = canvasState.getListener();
                canvasState2.flush();
                // Drawing happens inside a canvas batch, and the finally block returns the store
                // to the batch captured above even when drawing throws.
                try {
                    TaggedHolder canvas = (TaggedHolder) canvasState.transform;
                    // Shifts drawing horizontally by factor before the image is drawn with the
                    // cached filter.
                    canvas.setPosition(str, 0.0F);
                    CanvasWriter state = ((BindingStore) canvas.target).getListener();
                    // Float.intBitsToFloat(0) is 0.0f, so both moves are by zero.
                    state.moveTo(Float.intBitsToFloat((int) 0), Float.intBitsToFloat((int) 0));
                    state.close();
                    state.moveTo(
                            -Float.intBitsToFloat((int) 0),
                            -Float.intBitsToFloat((int) 0)
                    );
                    DrawHelpers.drawWithFilter$default(src, image, 0L, 0.0F, cachedDrawCmd, 0, 46);
                } finally {
                    CanvasBatchStore.resetAndSeek(canvasState, batch);
                }
                return all_unspecified;
            }
            case 1: {
                Function2 off = (Function2) this.target;
                String normal = (String) this.source;
                str = this.factor;
                Float[] bounds = new Float[4];
                MediaStream stream = (MediaStream) arg;
                stream.getClass();
                // The position packs two float bit patterns (x high, y low) and the size packs two
                // ints (width high, height low). All four are divided by factor; for example, a
                // size of 200 by 100 with factor 2 gives 100 and 50.
                long position = stream.readTimestamp(0L);
                bounds[0] = Float.intBitsToFloat((int) (position >> 32)) / str;
                bounds[1] = Float.intBitsToFloat((int) (position & 4294967295L)) / str;
                bounds[2] = (int) (stream.getSize() >> 32) / str;
                bounds[3] = (int) (4294967295L & stream.getSize()) / str;
                off.invoke(normal, ComposeHelpersKt.listOfVarargs(bounds));
                return all_unspecified;
            }
            case 2: {
                TextLayoutBuilder state2 = (TextLayoutBuilder) this.target;
                Function0 state3 = (Function0) this.source;
                AlphaTarget state4 = (AlphaTarget) arg;
                str = this.factor;
                state4.getClass();
                float radius = ((Number) state3.invoke()).floatValue();
                RenderEffectWrapper effect;
                // The blur is rebuilt only when the radius changes; otherwise the cached effect is
                // reused, even when it is null.
                if (radius != state2.cachedRadius) {
                    RenderEffectWrapper created = null;
                    state2.cachedRadius = radius;
                    // A radius of 0 or below, or an API level before 31 where
                    // RenderEffect.createBlurEffect is unavailable, caches a null effect.
                    if (radius > 0.0F && Build.VERSION.SDK_INT >= 31) {
                        // For example, radius 2 and inputSize 1 give 1.5, and dividing by 0.57735
                        // gives about 2.598. Results under 0.001 are raised to 0.001, so sigma
                        // stays positive.
                        float sigma = radius * state2.inputSize - 0.5F;
                        float scaled = sigma / 0.57735F;
                        if (scaled < 0.001F) {
                            sigma = 0.001F;
                        } else {
                            sigma = scaled;
                        }

                        Shader.TileMode tileMode;
                        // CLAMP extends the edge pixels beyond the bounds, while DECAL leaves that
                        // area transparent.
                        if (state2.useClamp) {
                            tileMode = Shader.TileMode.CLAMP;
                        } else {
                            tileMode = Shader.TileMode.DECAL;
                        }

                        RenderEffect blur = RenderEffect.createBlurEffect(sigma, sigma, tileMode);
                        blur.getClass();
                        created = new RenderEffectWrapper(blur);
                    }

                    effect = created;
                    state2.cachedEffect = created;
                } else {
                    effect = state2.cachedEffect;
                }

                state4.setRenderEffect(effect);
                state4.setClip(false);
                // factor is used for all four bounds values.
                state4.setBounds(new FloatBounds(str, str, str, str));
                return all_unspecified;
            }
            case 3: {
                ArrayList face = (ArrayList) this.target;
                ArrayList action = (ArrayList) this.source;
                PlacementScope state5 = (PlacementScope) arg;
                state5.getClass();
                int index = 0;

                // face and action are paired by index, so action must hold at least as many
                // entries as face. Each element is placed at x = the rounded factor and y = its
                // rounded action value.
                for (int j = face.size(); index < j; ++index) {
                    PlacementScope.place(
                            state5,
                            (Measurable2) face.get(index),
                            AppUiUtils.roundFloatToInt(this.factor),
                            AppUiUtils.roundFloatToInt(((Number) action.get(index)).floatValue())
                    );
                }

                return all_unspecified;
            }
            case 4: {
                Measurable2 canvas2 = (Measurable2) this.target;
                FaceTextForger state6 = (FaceTextForger) this.source;
                PlacementScope canvas3 = (PlacementScope) arg;
                AnimatedValue flow = state6.flow;
                // A running flow supplies the horizontal offset; without one, factor is the fixed
                // offset. Either value is truncated toward zero by the int cast.
                if (flow != null) {
                    str = ((Number) flow.getValue()).floatValue();
                } else {
                    str = this.factor;
                }

                PlacementScope.place(canvas3, canvas2, (int) str, 0);
                return all_unspecified;
            }
            default: {
                FileSource image2 = (FileSource) this.target;
                Function1 assets = (Function1) this.source;
                long frameTime = (Long) arg;
                // On the first frame lastTime is Long.MIN_VALUE, so it is set to this frame, which
                // makes the elapsed time zero.
                if (image2.lastTime == Long.MIN_VALUE) {
                    image2.lastTime = frameTime;
                }

                float start = image2.value;
                FloatValue initialVelocity = new FloatValue(start);
                FloatValue target = FileSource.ZERO;
                long playTime;
                // With factor 0, the spec is evaluated at its durationNanos result. Otherwise the
                // elapsed nanoseconds are divided by factor; for example, 16000000 elapsed with
                // factor 2 gives 8000000.
                if (this.factor == 0.0F) {
                    playTime = image2.spec
                            .durationNanos(new FloatValue(start), target, image2.velocity);
                } else {
                    playTime = AppUiUtils.roundToLong(
                            (frameTime - image2.lastTime) / this.factor
                    );
                }

                str = ((FloatValue) image2.spec
                        .valueAt(playTime, initialVelocity, target, image2.velocity)).value;
                image2.velocity = (FloatValue) image2.spec
                        .velocityAt(playTime, initialVelocity, target, image2.velocity);
                image2.lastTime = frameTime;
                // The callback receives how much the value dropped this frame, old minus new.
                // value, velocity and lastTime are updated before the callback runs.
                float delta = image2.value - str;
                image2.value = str;
                assets.invoke(delta);
                return all_unspecified;
            }
        }
    }
}
