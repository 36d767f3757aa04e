/*
 * One Function1 class whose branch field picks among seven unrelated callbacks, with five generic
 * fields holding each branch's captured values. Branch 0 registers a result callback under a
 * string key and replays waiting results. Branch 1 fills a text editor state, 2 attaches a view to
 * a window, 3 drains pending wheel scroll deltas and 4 draws gloss highlights. Branch 5 handles a
 * failed device connection, and any other value draws a text cursor. A throwable from any branch
 * leaves invoke as the same object.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.sequences.SequencesKt;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class TaskDispatcher implements Function1 {
    public final int branch;
    public final Object target;
    public final Object source;
    public final Object key;
    public final Object options;
    public final Object extra;

    /**
     * Stores the five values in the order each branch casts them back. The branch must match the
     * types passed, or invoke fails with a ClassCastException.
     */
    public TaskDispatcher(Object target, Object source, Object key, Object options, Object extra, int branch) {
        this.branch = branch;
        this.target = target;
        this.source = source;
        this.key = key;
        this.options = options;
        this.extra = extra;
    }

    /**
     * This constructor always selects branch 2. The tag goes into key and the view descriptor into
     * options, which is where case 2 reads them back.
     */
    public TaskDispatcher(ComposeViewHolder column, Function0 provider, ViewDescriptor widgetFactory, String tag, LayoutDirection direction) {
        this.branch = 2;
        this.target = column;
        this.source = provider;
        this.options = widgetFactory;
        this.key = tag;
        this.extra = direction;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            Object options = this.options;
            Object key = this.key;
            Object source = this.source;
            Object target = this.target;
            switch (this.branch) {
                case 0: {
                    v2 holder = (v2) target;
                    lq registry = (lq) source;
                    String str = (String) key;
                    u2 contract = (u2) options;
                    ValueState callbackState = (ValueState) extra;
                    ((DisposableEffectScope) argument).getClass();
                    // Reads callbackState on every call, so results reach the newest function even
                    // though the entry is built only once.
                    Function1 callback = result -> ((Function1) callbackState.getValue()).invoke(result);
                    Bundle bundle = registry.pendingBundle;
                    Map<Integer, String> map = registry.keyByCode;
                    LinkedHashMap<String, Object> linkedHashMap = registry.pendingResults;
                    str.getClass();
                    LinkedHashMap<String, Integer> linkedHashMap2 = registry.codeByKey;
                    // A key keeps any request code it was given earlier. A new key takes the first
                    // generated code not used by another key, and the pair is recorded in both
                    // directions.
                    if (linkedHashMap2.get(str) == null) {
                        // Pick the first generated request code that is not registered yet
                        LazyValueProvider seed = new LazyValueProvider(0);
                        Iterator it = SequencesKt.generateSequence(seed.provide(), new ActionDispatcher(10, seed)).iterator();
                        Number candidate;
                        do {
                            // If the generated sequence ends before a free code is found,
                            // noSuchElement is called and null is returned.
                            if (!it.hasNext()) {
                                SpacingAlignment.noSuchElement("Sequence contains no element matching the predicate.");
                                return null;
                            }
                            candidate = (Number) it.next();
                        } while (map.containsKey(candidate.intValue()));
                        int intValue = candidate.intValue();
                        map.put(Integer.valueOf(intValue), str);
                        linkedHashMap2.put(str, Integer.valueOf(intValue));
                    }
                    lq.Entry entry = registry.new Entry(str, linkedHashMap2.get(str), contract, callback);
                    // Registering again under the same key replaces the earlier entry.
                    registry.callbacks.put(str, entry);
                    // A result stored under this key before registration is removed and delivered
                    // once, exactly as stored, without going through the contract.
                    if (linkedHashMap.containsKey(str)) {
                        Object pending = linkedHashMap.get(str);
                        linkedHashMap.remove(str);
                        ((Function1) callbackState.getValue()).invoke(pending);
                    }
                    Object parcelable;
                    // API 34 and above use the typed lookup. Older versions read untyped and treat
                    // any value that is not ActivityResult as absent.
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelable = BundleCompat.getParcelableResult(str, bundle);
                    } else {
                        Parcelable legacy = bundle.getParcelable(str);
                        parcelable = legacy instanceof ActivityResult ? legacy : null;
                    }
                    ActivityResult savedState = (ActivityResult) parcelable;
                    // A result saved in the bundle is removed, so it is delivered only once. It is
                    // parsed through the contract before the callback receives it.
                    if (savedState != null) {
                        bundle.remove(str);
                        int resultCode = savedState.resultCode;
                        Object parsed = contract.parseResult(resultCode, savedState.data);
                        ((Function1) callbackState.getValue()).invoke(parsed);
                    }
                    holder.launcher = entry;
                    // The disposal runs a CleanupTask over the holder when the effect leaves.
                    return (DisposableEffectResult) new CleanupTask(0, holder)::dispose;
                }
                case 1: {
                    FrameConfig config = (FrameConfig) target;
                    EditorNode node = (EditorNode) source;
                    TokenSet tokens = (TokenSet) key;
                    KeyAction content = (KeyAction) options;
                    Function1 keyboardActions = (Function1) extra;
                    TextFieldEditorState editorState = (TextFieldEditorState) argument;
                    EditorPosition defaultInstance = node.position;
                    // Copies the captured value, tokens, action and keyboard actions onto the
                    // argument. x, y and size constraints come from the node's position, and all
                    // three are null when the node has none.
                    editorState.value = config;
                    editorState.tokens = tokens;
                    editorState.action = content;
                    editorState.keyboardActions = keyboardActions;
                    editorState.x = defaultInstance != null ? defaultInstance.x : null;
                    editorState.y = defaultInstance != null ? defaultInstance.y : null;
                    editorState.constraints = defaultInstance != null ? (SizeConstraints) BitstreamUtil.readLocal(defaultInstance, Locals.sizeConstraints) : null;
                    return unit;
                }
                case 2: {
                    ComposeViewHolder columnWidget = (ComposeViewHolder) target;
                    Function0 lazySdpList = (Function0) source;
                    ViewDescriptor widgetFactory2 = (ViewDescriptor) options;
                    String baseId = (String) key;
                    LayoutDirection ltr = (LayoutDirection) extra;
                    UiEvent remember = (UiEvent) argument;
                    // The view is added to the window manager with its own layout params before
                    // its parameters are updated. The returned CleanupTask is the disposal handle.
                    columnWidget.windowManager.addView(columnWidget, columnWidget.layoutParams);
                    columnWidget.updateParameters(lazySdpList, widgetFactory2, baseId, ltr);
                    return new CleanupTask(1, columnWidget);
                }
                case 3: {
                    WheelScrollTracker tracker = (WheelScrollTracker) target;
                    ValueHolder2 accumulated = (ValueHolder2) source;
                    FloatHolder currentOffset = (FloatHolder) key;
                    ChannelSender currentPositionState = (ChannelSender) options;
                    MutableFlag shouldSnap = (MutableFlag) extra;
                    float snapPoint = (Float) argument;
                    // Merges all pending deltas into one. Null means nothing was pending; invoke
                    // then returns false and leaves the shared holders unchanged.
                    MouseWheelScrollDelta delta = WheelScrollTracker.sumPending(tracker.pendingDeltas);
                    if (delta != null) {
                        WheelScrollTracker.Velocity floatPair = tracker.velocityTracker;
                        long timeMillis = delta.timeMillis;
                        long offset = delta.value;
                        // The amount packs two floats: x in the high 32 bits and y in the low 32.
                        // For example, 0x40400000_3F800000 unpacks to x 3.0 and y 1.0. Each is fed
                        // to its velocity tracker with the delta's time.
                        float x = Float.intBitsToFloat((int) (offset >> 32));
                        ((FloatList) floatPair.xTracker).addDataPoint(x, timeMillis);
                        ((FloatList) floatPair.yTracker).addDataPoint(Float.intBitsToFloat((int) (offset & 4294967295L)), timeMillis);
                        // The running total lives in the shared holder, so each call adds to what
                        // earlier calls accumulated.
                        MouseWheelScrollDelta delta2 = ((MouseWheelScrollDelta) accumulated.value).accumulate(delta);
                        accumulated.value = delta2;
                        // The total goes through reverseIfNeeded and toFloat to give one offset,
                        // which is stored for the caller.
                        long posOfDelta = currentPositionState.reverseIfNeeded(delta2.value);
                        float offsetValue = currentPositionState.toFloat(posOfDelta);
                        float delta3 = offsetValue - snapPoint;
                        currentOffset.value = offsetValue;
                        // Snapping is wanted whenever the offset is not essentially at snapPoint.
                        // For example, offset 12.5 and snapPoint 12.5 differ by about zero, so
                        // shouldSnap becomes false.
                        shouldSnap.value = !Checks.isNearZero(delta3);
                    }
                    return Boolean.valueOf(delta != null);
                }
                case 4: {
                    Scale renderer = (Scale) target;
                    Iterable<Pixel> data = (List) source;
                    double[] glowColor = (double[]) key;
                    JSONObject json = (JSONObject) options;
                    ArrayList glowOpacities = (ArrayList) extra;
                    DrawHelpers drawScope = (DrawHelpers) argument;
                    drawScope.getClass();
                    // The width of the draw area, taken from the high 32 bits of the packed size,
                    // is split evenly into strideCount slots. For example, width 300 with 30 slots
                    // gives a stride of 10.
                    float stride = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / renderer.strideCount;
                    int index = 0;
                    for (Pixel pixel : data) {
                        // index advances for every pixel, including skipped ones. Each pixel
                        // therefore keeps its own slot and its own entry in glowOpacities, which
                        // must be at least as long as data.
                        int index2 = index + 1;
                        if (pixel.level > 0.0d) {
                            ArrayList baseColor = new ArrayList(glowColor.length);
                            for (double component : glowColor) {
                                // Blends each component toward 1 by glossWhiteMix: c + m·(1 − c).
                                // For example, component 0.2 with mix 0.5 gives 0.6.
                                baseColor.add(Double.valueOf((json.getDouble("glossWhiteMix") * (1.0d - component)) + component));
                            }
                            // The first three blended components become the color channels, so
                            // glowColor needs at least three entries. Alpha is glossOpacity times
                            // this pixel's opacity.
                            long color = JsonReader.color((float) ((Number) baseColor.get(0)).doubleValue(), (float) ((Number) baseColor.get(1)).doubleValue(), (float) ((Number) baseColor.get(2)).doubleValue(), (float) (json.getDouble("glossOpacity") * ((Number) glowOpacities.get(index)).doubleValue()), 16);
                            float y = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
                            float glossOffsetY = drawScope.toPx(JsonReader.getFloat(json, "glossOffsetY")) + y;
                            // Center of the highlight. x is the middle of this pixel's slot; y is
                            // half the height plus glossOffsetY in pixels. For example, index 2
                            // with stride 10 gives x 25.
                            long center = ((long) Float.floatToRawIntBits((((float) index) + 0.5f) * stride) << 32) | (Float.floatToRawIntBits(glossOffsetY) & 4294967295L);
                            float halfHeight = drawScope.toPx(JsonReader.getFloat(json, "glossHeight")) / 2.0f;
                            float glossCenterX = Float.intBitsToFloat((int) (center >> 32));
                            float glossCenterY = Float.intBitsToFloat((int) (4294967295L & center));
                            // Moves the origin to the center. The outer finally moves it back by
                            // the same amounts, even if drawing throws.
                            drawScope.getDrawContext().transform.setPosition(glossCenterX, glossCenterY);
                            try {
                                // Horizontal scale that stretches a circle of radius halfHeight to
                                // glossWidthInStrides strides wide. For example, 1.5 strides of 10
                                // with halfHeight 5 give 15 / 10 = 1.5.
                                float glossScaleX = (JsonReader.getFloat(json, "glossWidthInStrides") * stride) / (2.0f * halfHeight);
                                BindingStore drawContext = drawScope.getDrawContext();
                                long previousSize = drawContext.getSize();
                                // Canvas state and size are saved here and restored in the inner
                                // finally, so the scale does not carry over to the next pixel.
                                drawContext.getCanvas().save();
                                try {
                                    drawContext.transform.applyOffset(glossScaleX, 1.0f, 0L);
                                    ColorValue glossColor = new ColorValue(color);
                                    long transparent = ColorValue.copyWithAlpha(0.0f, color);
                                    List colors = ComposeHelpersKt.listOf(new ColorValue[]{glossColor, new ColorValue(transparent)});
                                    // Radial gradient of radius halfHeight that fades from the
                                    // color to the same color at zero alpha.
                                    GradientBrush brush = new GradientBrush(GradientBrush.RADIAL, colors, null, 0L, 0L, halfHeight);
                                    drawScope.drawPainter(brush, halfHeight, FillStyle.Default);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(previousSize);
                                }
                            } finally {
                                drawScope.getDrawContext().transform.setPosition(-glossCenterX, -glossCenterY);
                            }
                        }
                        index = index2;
                    }
                    return unit;
                }
                case 5: {
                    SessionController saveState = (SessionController) target;
                    DeviceLink connectionResult = (DeviceLink) source;
                    ConnectionSession2 currentSession = (ConnectionSession2) key;
                    UUID deviceId = (UUID) options;
                    SavedDevice device = (SavedDevice) extra;
                    Exception exception = (Exception) argument;
                    exception.getClass();
                    // Only a failure of the connection that is still current changes anything. A
                    // failure reported for any other connection is ignored.
                    if (ConnectionSession2.isSameConnection(currentSession, deviceId, connectionResult, device)) {
                        // The session is cleared and cancelled before the failed state, which
                        // carries the exception, is published.
                        saveState.clearSession();
                        connectionResult.cancelSession();
                        ReadOnlyState<SavedConnectionState> stateFlow = currentSession.stateFlow;
                        SavedConnectionState failedState = new SavedConnectionState(false, null, null, null, exception, 63);
                        stateFlow.getClass();
                        stateFlow.updateState(null, failedState);
                    }
                    return unit;
                }
                default: {
                    CursorAnimationState cursorState = (CursorAnimationState) target;
                    TransformSpec offsetMapping = (TransformSpec) source;
                    FrameConfig config2 = (FrameConfig) key;
                    PainterState adaptivePainter = (PainterState) options;
                    SolidColor strokeColor = (SolidColor) extra;
                    DrawScope drawScope = (DrawScope) argument;
                    // Content is drawn first so the cursor lands on top of it.
                    drawScope.drawContent();
                    CanvasDrawScope canvasScope = drawScope.canvasScope;
                    float alpha = ((Number) cursorState.alpha.getValue()).floatValue();
                    // At alpha 0 nothing is drawn.
                    if (alpha != 0.0f) {
                        long value = config2.selection;
                        // The cursor sits at the selection start, held in the high 32 bits of the
                        // packed selection. It is then mapped into transformed-text offsets.
                        int offset = (int) (value >> 32);
                        offset = offsetMapping.originalToTransformed(offset);
                        TextLayoutResult result = (TextLayoutResult) adaptivePainter.getLayoutResult();
                        RectF bbox = result != null ? result.multiParagraph.getCursorRect(offset) : new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                        float strokePx = drawScope.toPx(2.0f);
                        // The stroke width is 2 dp in pixels, rounded down and never below 1. For
                        // example, 2 dp at density 1.75 gives 3.5, so 3.
                        float width = (float) Math.floor(strokePx);
                        if (width < 1.0f) {
                            width = 1.0f;
                        }
                        float adjustedLeft = bbox.left + (width / 2.0f);
                        float maxLeft = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - (width / 2.0f);
                        // Keeps the whole stroke inside the canvas. The lower bound is applied
                        // last, so it wins when the canvas is narrower than the stroke.
                        if (adjustedLeft > maxLeft) {
                            adjustedLeft = maxLeft;
                        }
                        if (adjustedLeft < width / 2.0f) {
                            adjustedLeft = width / 2.0f;
                        }
                        // An odd width is centered on a half pixel and an even width on a whole
                        // pixel, so the line covers whole pixel columns. For example, width 3 at
                        // 10.7 is placed at 10.5 and covers 9 to 12.
                        float snappedLeft = (((int) width) % 2 == 1 ? ((float) Math.floor(adjustedLeft)) + 0.5f : (float) Math.rint(adjustedLeft));
                        // Both ends share the snapped x. The start packs the rect's top into the
                        // low 32 bits and the end packs its bottom.
                        long startOffset = ((long) Float.floatToRawIntBits(snappedLeft) << 32) | (Float.floatToRawIntBits(bbox.top) & 4294967295L);
                        long endOffset = ((long) Float.floatToRawIntBits(snappedLeft) << 32) | (Float.floatToRawIntBits(bbox.bottom) & 4294967295L);
                        CanvasWriter canvas = canvasScope.drawParams.canvas;
                        PaintHolder paint = canvasScope.strokePaint;
                        // The stroke paint is created once and cached on the canvas scope for
                        // later frames.
                        if (paint == null) {
                            paint = new PaintHolder();
                            paint.setStyle(1);
                            canvasScope.strokePaint = paint;
                        }
                        Paint nativePaint = (Paint) paint.nativePaint;
                        strokeColor.consumeSample(alpha, canvasScope.getSize(), paint);
                        // Each paint property is set only when it differs from the wanted value,
                        // so a reused paint that is already set up is left untouched.
                        if (!ComposeHelpersKt2.objectsEqual(paint.colorFilter, null)) {
                            paint.setColorFilter(null);
                        }
                        if (paint.blendMode != 3) {
                            paint.setBlendMode(3);
                        }
                        if (nativePaint.getStrokeWidth() != width) {
                            paint.setStrokeWidth(width);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0f) {
                            nativePaint.setStrokeMiter(4.0f);
                        }
                        if (paint.getStrokeCap() != 0) {
                            paint.setStrokeCap(0);
                        }
                        if (paint.getStrokeJoin() != 0) {
                            paint.setStrokeJoin(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.setFilterQuality(1);
                        }
                        canvas.drawLine(startOffset, endOffset, paint);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so the original throwable leaves invoke and this
            // throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
