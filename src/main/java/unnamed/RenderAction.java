/*
 * One Function1 class whose kind selects among four actions, using three untyped fields and an
 * enabled flag. Kind 3 attaches or detaches a VideoScrubber surface for a VideoFrameView. Kind 2
 * sets an AlphaTarget's width and alpha from a transition. Kind 1 draws a horizontal gradient mask
 * in its own layer. Any other kind draws an image when a condition holds, optionally under a
 * transform. What first, second and third hold depends on kind, so the constructor arguments must
 * match the casts in invoke, or a ClassCastException is thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.Surface;

import org.json.JSONObject;

public final class RenderAction implements Function1 {

    public final int kind;

    public final Object first;

    public final boolean enabled;

    public final Object second;

    public final Object third;

    /**
     * Fixes kind 1: motionSource goes to first, resetRequest to second and bounceManager to third,
     * matching the kind 1 casts to DataHolder, Inertia and JSONObject.
     */
    public RenderAction(DataHolder motionSource, Inertia resetRequest, boolean platform, JSONObject bounceManager) {
        this.kind = 1;
        this.first = motionSource;
        this.second = resetRequest;
        this.enabled = platform;
        this.third = bounceManager;
    }

    @Override
    public final Object invoke(Object o) {
        CanvasDrawScope canvasDrawScope;

        switch(this.kind) {
            case 3:
                VideoScrubber scrubber = (VideoScrubber) this.first;

                ActionBinding binding = (ActionBinding) this.second;

                ProductMediaCrop crop = (ProductMediaCrop) this.third;

                VideoFrameView view = (VideoFrameView) o;

                view.getClass();

                // Attaching needs both enabled and a non-null Surface; the view's cachedBitmap is
                // cleared before the scrubber receives the surface and a CombinedProducer for this
                // view.
                if(this.enabled && (Surface) binding.getValue() != null) {
                    view.cachedBitmap = null;

                    Surface surface = (Surface) binding.getValue();

                    CombinedProducer combinedProducer = new CombinedProducer(view, scrubber, 0);

                    scrubber.setSurface(surface, combinedProducer);
                } else {
                    Surface surface = (Surface) binding.getValue();

                    // The scrubber is detached only when it still holds this binding's surface, so
                    // a different surface already attached stays in place.
                    if(scrubber.surface == surface) {
                        scrubber.setSurface(null, null);
                    }
                }

                // The layout is synced on both paths, after any surface change.
                VideoLayoutHelper.syncLayout(crop, view, scrubber);

                return Unit.INSTANCE;

            case 2:
                ScopeSpec firstSpec = (ScopeSpec) this.first;

                ScopeSpec secondSpec = (ScopeSpec) this.second;

                Transition scaleX = (Transition) this.third;

                AlphaTarget alphaTarget = (AlphaTarget) o;

                alphaTarget.getClass();

                // Width is 0 when firstSpec is set; otherwise it is twice the float in
                // packedSize's low 32 bits, so a low half of 12.5f gives 25.
                alphaTarget.setWidth(firstSpec != null ? 0.0F : Float.intBitsToFloat((int) (alphaTarget.packedSize & 4294967295L)) * 2.0F);

                float alpha;

                // Alpha is 0 without firstSpec, 1 when disabled, the transition fraction when
                // secondSpec exists, and otherwise 1 minus it; for example, a fraction of 0.25
                // gives 0.75.
                if(firstSpec != null) {
                    if(!this.enabled) {
                        alpha = 1.0F;
                    } else if(secondSpec != null) {
                        alpha = scaleX.getFraction();
                    } else {
                        alpha = 1.0F - scaleX.getFraction();
                    }
                } else {
                    alpha = 0.0F;
                }

                alphaTarget.setAlpha(alpha);

                return Unit.INSTANCE;

            case 1:
                DataHolder widget = (DataHolder) this.first;

                Inertia inertia = (Inertia) this.second;

                JSONObject motionSource = (JSONObject) this.third;

                DrawScope platform = (DrawScope) o;

                platform.getClass();

                // The gradient masks the content (DstIn): the start edge fades out when the
                // difference exceeds the epsilon, and the end edge when it stays below end minus
                // the epsilon; between the fades the mask is opaque, so the content shows.
                float canSwipe = widget.getValue() - inertia.level.getValue();

                boolean canSwipeStart = this.enabled && canSwipe > platform.toPx(JsonReader.getFloat(motionSource, "edgeEpsilon"));

                boolean canSwipeEnd = this.enabled && canSwipe < widget.getMaxValue() - platform.toPx(JsonReader.getFloat(motionSource, "edgeEpsilon"));

                canvasDrawScope = platform.canvasDrawScope;

                BindingStore drawContext3 = canvasDrawScope.drawContext;

                CanvasWriter canvasWriter2 = drawContext3.getCanvasWriter();

                // The layer covers the full drawing size, so the gradient combines only with what
                // is drawn inside it; the restore after the gradient must stay paired with this
                // call.
                canvasWriter2.saveLayer(CharClass.rectFromSize(0L, canvasDrawScope.getSize()), CoroutineLauncher.createPaint());

                platform.prepare();

                float fadePx = platform.toPx(JsonReader.getFloat(motionSource, "fadeWidth"));

                // fade width as a fraction of the drawing width
                float offset = fadePx / Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32));

                // For example, a fadeWidth of 24px on a width of 240 gives an offset of 0.1, so
                // the stops sit at 0, 0.1, 0.9 and 1.
                ColorStop[] colors = new ColorStop[]{new ColorStop(0.0F, new ColorValue((canSwipeStart ? ColorValue.TRANSPARENT : ColorValue.OPAQUE))), new ColorStop(offset, new ColorValue(ColorValue.OPAQUE)), new ColorStop(1.0F - offset, new ColorValue(ColorValue.OPAQUE)), new ColorStop(1.0F, new ColorValue((canSwipeEnd ? ColorValue.TRANSPARENT : ColorValue.OPAQUE)))};

                GradientBrush linearGradient2 = BrushFactory.linearGradient(colors, 0.0F, Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32)), 10);

                DrawHelpers.drawBrushRect(platform, linearGradient2, 0L, 0L, 0.0F, null, 6, 62);

                canvasWriter2.restore();

                return Unit.INSTANCE;

            default:
                Function0 condition = (Function0) this.first;

                ImageResource image = (ImageResource) this.second;

                ProductBlendFilter filter = (ProductBlendFilter) this.third;

                DrawScope draw = (DrawScope) o;

                draw.prepare();

                CanvasDrawScope drawWithOptionalBlend = draw.canvasDrawScope;

                // Nothing is drawn unless the condition supplier returns true at draw time.
                if((Boolean) condition.invoke()) {
                    if(this.enabled) {
                        // The pivot comes from getTime(), and the size is saved so that both can
                        // be put back after the transformed draw.
                        long pivot = drawWithOptionalBlend.getTime();

                        BindingStore store = drawWithOptionalBlend.drawContext;

                        long size = store.getSize();

                        store.getCanvasWriter().save();

                        try {
                            TaggedHolder drawWithOptionalSecond = (TaggedHolder) store.transform;

                            // Factors -1 and 1 are applied about the pivot before the image is
                            // drawn.
                            drawWithOptionalSecond.applyOffset(-1.0F, 1.0F, pivot);

                            DrawHelpers.drawImageWithBlend(draw, image, 0L, 0.0F, filter, 0, 46);
                        } finally {
                            store.getCanvasWriter().restore();
                            store.setSize(size);
                        }
                    } else {
                        DrawHelpers.drawImageWithBlend(draw, image, 0L, 0.0F, filter, 0, 46);
                    }
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the caller picks kind, and the objects it passes must match that kind's
     * casts.
     */
    public RenderAction(Object first, boolean enabled, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3, with the scrubber, binding and crop in first, second and third.
     */
    public RenderAction(boolean enabled, VideoScrubber scrubber, ActionBinding binding, ProductMediaCrop crop) {
        this.kind = 3;
        this.enabled = enabled;
        this.first = scrubber;
        this.second = binding;
        this.third = crop;
    }
}
