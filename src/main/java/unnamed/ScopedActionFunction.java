/*
 * One Function1 class whose kind picks an action, using the float amount and an untyped target.
 * Kind 2 draws a black edge gradient whose strength is a smoothstep of a supplied value against an
 * edge width. Kind 1 sends a scaled integer to a DoubleSink. Kind 0 updates a MutableFlag from a
 * label and a tilt angle and returns the negated flag. Any other kind draws a border stroke. The
 * two constructors differ only in argument order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScopedActionFunction implements Function1 {

    public final int kind;

    public final float amount;

    public final Object target;

    public ScopedActionFunction(float amount, Object target, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 2: {
                Function0 supplier = (Function0) this.target;

                DrawScope scope = (DrawScope) o;

                // isEmpty holds the supplier's current number, widened from float to double.
                double isEmpty = ((Number) supplier.invoke()).floatValue();

                CanvasDrawScope canvasDrawScope = scope.canvasDrawScope;

                double startX = Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32));

                double startY = scope.toPx(this.amount);

                SmoothstepResult smoothstepResult;

                // Each test is false for NaN or infinity, so non-finite or non-positive sizes give
                // a zero result: the fraction is then 0 and only the clip save and restore run.
                if(!(Math.abs(startX) <= Double.MAX_VALUE) || startX <= 0.0 || !(Math.abs(startY) <= Double.MAX_VALUE) || startY <= 0.0) {
                    smoothstepResult = new SmoothstepResult(0.0, 0.0, 0.0);
                } else {
                    // The edge is the smaller of amount in px and half the width; for example, a
                    // width of 300 with 40px gives 40.
                    double edge = Math.min(startY, startX / 2.0);

                    double abs = Math.abs(isEmpty);

                    // A non-finite value counts as 0; otherwise, for example, 20 / 40 = 0.5, and
                    // the smoothstep gives 0.5 * 0.5 * (3 - 1) = 0.5.
                    if(!(Math.abs(abs) <= Double.MAX_VALUE)) {
                        abs = 0.0;
                    } else {
                        abs = LongArrays.clamp(abs / edge, 0.0, 1.0);
                    }

                    // smoothstep of the clamped ratio
                    double fraction = (abs * abs) * (3.0 - (abs * 2.0));

                    smoothstepResult = new SmoothstepResult(edge, fraction, fraction);
                }

                // The edge width as a fraction of the drawing width, with the width floored at 1;
                // for example, 40 / 300 ≈ 0.133 places the inner stops.
                float coerceAtLeast = (float) (smoothstepResult.radius / (((double) (Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32)) < 1.0F ? 1.0F : Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32))))));

                long vignetteColor = ColorValue.BLACK;

                // The alpha falls as the fraction rises; a fraction of 0.5 gives half-alpha black
                // at both outer stops.
                long transparent = ColorValue.withAlpha(1.0F - (float) smoothstepResult.fraction, vignetteColor);

                FilterPredicate size = CharClass.rectFromSize(0L, canvasDrawScope.getSize());

                // When the fraction is 0, the layer and gradient are skipped, but the outer save,
                // clip and restore still run.
                boolean z = smoothstepResult.fraction > 0.0;

                CanvasWriter canvasWriter = canvasDrawScope.drawContext.getCanvasWriter();

                canvasWriter.save();

                // Mode 1, which CanvasDrawWriter maps to INTERSECT, keeps drawing inside the full
                // rect.
                canvasWriter.clipRect(size.left, size.top, size.right, size.bottom, 1);

                if(z) {
                    canvasWriter.saveLayer(size, CoroutineLauncher.createPaint());
                }

                scope.prepare();

                if(z) {
                    ColorStop[] colorStops = new ColorStop[]{new ColorStop(0.0F, new ColorValue(transparent)), new ColorStop(coerceAtLeast, new ColorValue(vignetteColor)), new ColorStop(1.0F - coerceAtLeast, new ColorValue(vignetteColor)), new ColorStop(1.0F, new ColorValue(transparent))};

                    GradientBrush linearGradient = BrushFactory.linearGradient(colorStops, 0.0F, Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32)), 10);

                    long center = size.getCenter();

                    float width = size.right - size.left;

                    float height = size.bottom - size.top;

                    // The size is packed with the width in the high half and the height in the low
                    // half.
                    DrawHelpers.drawBrushRect(scope, linearGradient, center, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L, 0.0F, null, 6, 56);

                    // This restore pairs with saveLayer, so it runs only under the same condition.
                    canvasWriter.restore();
                }

                canvasWriter.restore();

                return Unit.INSTANCE;
            }

            case 1:
                DoubleSink doubleSink = (DoubleSink) this.target;

                // The high 32 bits are read as an int; for example, a high half of 300 with an
                // amount of 2 sends 150.0.
                long tmp = ((PackedLongHolder) o).packed;

                doubleSink.accept(((double) (int) (tmp >> 32)) / amount);

                return Unit.INSTANCE;
            case 0:
                MutableFlag flag = (MutableFlag) target;

                ResultProvider provider = (ResultProvider) o;

                boolean equalsState = ValueChecks.objectsEqual(provider.getLabel(), "waiting");

                boolean coverTiltNear = false;

                if(provider.getResult() != null) {
                    LoadState coverTiltFlat = provider.getResult();
                    coverTiltFlat.getClass();

                    float angle = amount;

                    // For Horizontal, the angle counts as near at 30 or below; for any other
                    // result, it counts as near only in the range above 30 up to 90, so 45 counts
                    // as near.
                    if(coverTiltFlat == LoadState.Horizontal) {
                        if(angle <= 30.0F) {
                            coverTiltNear = true;
                        } else {
                            coverTiltNear = false;
                        }
                    } else if(angle > 30.0F && angle <= 90.0F) {
                        coverTiltNear = true;
                    } else {
                        coverTiltNear = false;
                    }
                }

                // Once the flag is true it stays true; otherwise it becomes true only when the
                // label is "waiting" and the angle is near.
                boolean keepOpen = flag.value ? true : equalsState ? coverTiltNear : false;

                flag.value = keepOpen;

                // The negation is returned as a boxed Boolean.
                return !keepOpen;
            default: {
                NativeProductEnvironment environment = (NativeProductEnvironment) target;

                DrawScope scope = (DrawScope) o;

                scope.prepare();

                long fallbackBorder = environment.getFallbackBorder();

                float width = scope.toPx(amount);

                // The stroke size packs the same px width into both halves, giving equal width and
                // height.
                long stroke = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(width) & 4294967295L;

                StrokeStyle strokeStyle = new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0, 30);

                DrawHelpers.drawBorder(scope, fallbackBorder, 0L, 0L, stroke, strokeStyle, 230);

                return Unit.INSTANCE;
            }
        }
    }

    public ScopedActionFunction(Object target, float amount, int kind) {
        this.kind = kind;
        this.target = target;
        this.amount = amount;
    }
}
