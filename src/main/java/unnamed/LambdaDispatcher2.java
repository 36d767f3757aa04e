/*
 * Bundles many small callbacks into one Function1. Each instance holds up to three captured
 * objects and a branchIndex. invoke casts those captures to the types its branch expects and runs
 * that branch's body against the single argument. Branches cover drawing (embedded views, text
 * highlights, gradients, scrims), scroll and animation feedback, menu building, focus search,
 * lifecycle observer registration and pure copies of immutable flow-state records. The index is
 * fixed at construction, so the captures passed in must match what that branch casts them to, or
 * invoke throws ClassCastException. Most branches return Unit; the others return a boolean, a
 * disposer, a new state record or null.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.collection.ScatterSet;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

/**
 * Holds up to three captured values and runs the callback body selected by {@code branchIndex}.
 */
public final class LambdaDispatcher2 implements Function1
{
    /**
     * Selects the switch case in invoke. Values 0 through 28 have their own bodies, and any other
     * value falls to the default branch, which moves the text cursor.
     */
    public final int branchIndex;
    /**
     * The capture slots never change after construction. What each slot holds depends on
     * branchIndex: the same slot is a holder in one branch and a map or a callback in another.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    
    /**
     * General constructor usable for any branch. The caller must pass captures in the slot order
     * that the chosen branch reads them.
     */
    public LambdaDispatcher2(final Object firstCapture, final Object secondCapture, final Object thirdCapture, final int branchIndex) {
        this.branchIndex = branchIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
    
    /**
     * Builds the embedded-view drawing branch (0). The applier node goes into thirdCapture and the
     * second holder into secondCapture, matching the reads in case 0.
     */
    public LambdaDispatcher2(final EmbeddedViewHolder firstCapture, final ApplierNode thirdCapture, final EmbeddedViewHolder secondCapture) {
        this.branchIndex = 0;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.secondCapture = secondCapture;
    }
    
    /**
     * Builds the animation-driven scroll branch (5). The first holder tracks the last applied
     * value and the third receives the converted velocity.
     */
    public LambdaDispatcher2(final FloatHolder firstCapture, final ScrollConsumer secondCapture, final FloatHolder thirdCapture, final ScrollHint scrollHint) {
        this.branchIndex = 5;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
    
    /**
     * Builds the scroll-consumption check branch (3). The job stored as secondCapture is the one
     * cancelled when a scroll step is not fully consumed.
     */
    public LambdaDispatcher2(final ScrollingLogic firstCapture, final ScrollSource scrollSource, final Job secondCapture, final Cursor thirdCapture) {
        this.branchIndex = 3;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
    
    /**
     * Dispatches on branchIndex. The argument's type depends on the branch (draw scope, animation
     * run, float, boolean, state record, pointer change), and a mismatch throws ClassCastException
     * at the cast.
     */
    @Override
    public final Object invoke(final Object o) {
        final int branchIndex = this.branchIndex;
        // Fallback bounds used by branches 13 and 21 when their map has no entry for the looked-up
        // key.
        final FilterPredicate emptyBounds = FilterPredicate.EMPTY;
        // Returned by most branches. Branches 7, 8, 19, 23 through 26 and 28 return other values
        // instead.
        final Unit done = Unit.INSTANCE;
        switch (branchIndex) {
            case 0: {
                final EmbeddedViewHolder holder = (EmbeddedViewHolder)this.firstCapture;
                final ApplierNode applierNode = (ApplierNode)this.thirdCapture;
                final View view = (EmbeddedViewHolder)this.secondCapture;
                final CanvasWriter canvas = ((DrawHelpers)o).getDrawContext().getCanvas();
                // 8 is View.GONE. A gone view is skipped entirely, and its drawing flag is left
                // untouched.
                if (holder.view.getVisibility() != 8) {
                    // The flag is raised only around the native draw and lowered right after it,
                    // so it is true exactly while this branch is drawing the view.
                    holder.isDrawing = true;
                    final NodeOwner owner = applierNode.owner;
                    OwnerView ownerView;
                    // Only an owner of this concrete type allows the native draw. With any other
                    // owner nothing is drawn, but the flag is still reset.
                    if (owner instanceof OwnerView) {
                        ownerView = (OwnerView)owner;
                    }
                    else {
                        ownerView = null;
                    }
                    if (ownerView != null) {
                        // Android views draw into a platform Canvas, so the Compose-side canvas is
                        // unwrapped before View.draw is called.
                        final Canvas nativeCanvas = DefaultCanvasProvider.toNativeCanvas(canvas);
                        ownerView.getAndroidViewsHandler$ui();
                        view.draw(nativeCanvas);
                    }
                    holder.isDrawing = false;
                }
                return done;
            }
            case 1: {
                final AnimatableValue flowSource = (AnimatableValue)this.firstCapture;
                final AnimationState2 animationState2 = (AnimationState2)this.secondCapture;
                final MutableFlag mutableFlag = (MutableFlag)this.thirdCapture;
                final AnimationRun animationRun = (AnimationRun)o;
                // Copies the run's state into the source's state first, so the source reflects the
                // latest frame even when no clamping happens.
                Codec.copyInto(animationRun, flowSource.animationState);
                final ObservableState value = animationRun.valueState;
                // Coerces the run's current value into the source's allowed range. A result
                // different from the raw value means the animation has crossed a bound.
                final Object coerced = AnimatableValue.coerce(flowSource, value.getValue());
                // On a bound crossing, the clamped value is written to both states, the run is
                // cancelled and the flag is set. Example: bounds 0 to 100 and a frame value of 104
                // write 100 and stop the run.
                if (!ComposeHelpersKt2.objectsEqual(coerced, value.getValue())) {
                    flowSource.animationState.valueState.setValue(coerced);
                    animationState2.valueState.setValue(coerced);
                    animationRun.cancel();
                    mutableFlag.value = true;
                }
                return done;
            }
            case 2: {
                final Function1 callback = (Function1)this.firstCapture;
                final ActionBinding actionBinding = (ActionBinding)this.secondCapture;
                final ActionBinding actionBinding2 = (ActionBinding)this.thirdCapture;
                final FrameConfig frameConfig = (FrameConfig)o;
                actionBinding.setValue(frameConfig);
                // The previous text is compared before the next step overwrites it. Swapping the
                // two steps would make every call look unchanged and suppress the callback.
                final boolean objectsEqual = ComposeHelpersKt2.objectsEqual((String)actionBinding2.getValue(), frameConfig.source.text);
                final TextSource source = frameConfig.source;
                actionBinding2.setValue(source.text);
                // The callback fires only when the text itself changed. Other config changes still
                // update the stored config, but silently.
                if (!objectsEqual) {
                    callback.invoke(source.text);
                }
                return done;
            }
            case 3: {
                final ScrollingLogic transferJob = (ScrollingLogic)this.firstCapture;
                final Job job3 = (Job)this.secondCapture;
                final Cursor cursor = (Cursor)this.thirdCapture;
                final float floatValue = (Float)o;
                float direction;
                // Direction multiplies the input once on the way in and once on the way out, so
                // the sign cancels. Consumed is then compared in the same sign convention as
                // floatValue.
                if (transferJob.reverseDirection) {
                    direction = 1.0f;
                }
                else {
                    direction = -1.0f;
                }
                final float scaled = direction * floatValue;
                final ChannelSender sender = transferJob.sender;
                // The float delta is converted into the sender's offset form and reversed if
                // needed before dispatch. The dispatched result is reversed and converted back the
                // same way.
                final long offset = sender.reverseIfNeeded(sender.toOffset(scaled));
                final ChannelSender state = cursor.state;
                final float consumed = sender.toFloat(sender.reverseIfNeeded(state.dispatchScroll(state.scope, offset, 1))) * direction;
                // Any shortfall cancels the owning job. Example: a 10 px step of which only 4 px
                // is consumed gives 4 < 10, so the animation stops with a CancellationException
                // that carries both numbers.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    final String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + floatValue + ")";
                    final CancellationException ex = new CancellationException(message);
                    ex.initCause(null);
                    job3.cancel(ex);
                }
                return done;
            }
            case 4: {
                // Sentinel for an unspecified foreground. It is compared by identity below to fall
                // back to alpha 1 and black.
                final ForegroundSpec modeSixteen = ForegroundSpec.UNSPECIFIED;
                final TextLayoutState painterState = (TextLayoutState)this.firstCapture;
                final long selection = ((FrameConfig)this.secondCapture).range;
                final TransformSpec transformSpec = (TransformSpec)this.thirdCapture;
                final DrawHelpers drawHelpers = (DrawHelpers)o;
                // Without a layout result there is nothing to draw, and the branch returns without
                // touching the canvas.
                final LayoutSnapshot snapshot = painterState.getLayoutResult();
                if (snapshot != null) {
                    final CanvasWriter canvas = drawHelpers.getDrawContext().getCanvas();
                    // Both ranges are packed longs. A collapsed range has start equal to end, and
                    // the code then moves on to the next candidate range.
                    final long highlightRange = ((RangeValue)painterState.highlightRangeState.getValue()).packed;
                    final long previewRange = ((RangeValue)painterState.previewRangeState.getValue()).packed;
                    final LayoutOutput output = snapshot.result;
                    final ParagraphGroup paragraphs = output.paragraphs;
                    final LayoutInput input = output.input;
                    final PaintHolder paint = painterState.highlightPaint;
                    final long highlightColor = painterState.highlightColor;
                    // At most one background is painted, in priority order: the highlight range,
                    // then the preview range, then the selection. Once one range is non-collapsed,
                    // the lower ones are ignored.
                    if (!RangeValue.isCollapsed(highlightRange)) {
                        paint.setColor(highlightColor);
                        final int start = RangeValue.getMin(highlightRange);
                        // Each endpoint is checked against the transform's bounds before it is
                        // used to build the path.
                        transformSpec.requireInBounds(start);
                        final int end = RangeValue.getMax(highlightRange);
                        transformSpec.requireInBounds(end);
                        if (start != end) {
                            canvas.drawPath(output.getPathForRange(start, end), paint);
                        }
                    }
                    else if (!RangeValue.isCollapsed(previewRange)) {
                        final long styleColor = input.style.getColor();
                        ColorValue boxedColor = new ColorValue(styleColor);
                        // 16 marks an unspecified color
                        if (styleColor == 16L) {
                            boxedColor = null;
                        }
                        long baseColor;
                        if (boxedColor != null) {
                            baseColor = boxedColor.value;
                        }
                        else {
                            baseColor = ColorValue.BLACK;
                        }
                        // The preview uses the text color at one fifth of its alpha. Example:
                        // opaque black (alpha 1.0) becomes alpha 0.2, and a text color with alpha
                        // 0.5 becomes 0.1.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor));
                        final int start = RangeValue.getMin(previewRange);
                        transformSpec.requireInBounds(start);
                        final int end = RangeValue.getMax(previewRange);
                        transformSpec.requireInBounds(end);
                        if (start != end) {
                            canvas.drawPath(output.getPathForRange(start, end), paint);
                        }
                    }
                    else if (!RangeValue.isCollapsed(selection)) {
                        // The selection reuses the highlight color, so it looks the same as an
                        // explicit highlight.
                        paint.setColor(highlightColor);
                        final int start = RangeValue.getMin(selection);
                        transformSpec.requireInBounds(start);
                        final int end = RangeValue.getMax(selection);
                        transformSpec.requireInBounds(end);
                        if (start != end) {
                            canvas.drawPath(output.getPathForRange(start, end), paint);
                        }
                    }
                    // The size packs width into the high 32 bits and height into the low 32 bits,
                    // as ints. Clipping is needed when the paragraphs are wider or taller than
                    // that box, or when lines were cut off at the line limit.
                    final long size = output.size;
                    final ParagraphGroup group = output.paragraphs;
                    // Clip when the text overflows its bounds, unless overflow mode 3 allows it
                    final boolean clip = ((int)(size >> 32) < group.width || group.didExceedMaxLines || (int)(size & 0xFFFFFFFFL) < group.height) && input.overflow != 3;
                    if (clip) {
                        final long clipSize = output.size;
                        // The clip rectangle runs from the origin to the integer size converted to
                        // float pixels and repacked as two float bit patterns. Example: a 300 by
                        // 40 size clips to 0,0 through 300.0,40.0.
                        final FilterPredicate bounds = Geometry.toRect(0L,
                                (long)Float.floatToRawIntBits((int)(clipSize >> 32)) << 32
                                | Float.floatToRawIntBits((int)(clipSize & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
                        // This save is paired with the restore in the finally block, so the clip
                        // is removed even if painting throws.
                        canvas.save();
                        CanvasWriter.clipRect(canvas, bounds);
                    }
                    final SpanStyleData spanStyle = input.style.spanStyle;
                    final LineDecoration decorationValue = spanStyle.decoration;
                    final ForegroundSpec foreground = spanStyle.foreground;
                    // A missing decoration, shadow or draw mode falls back to none, none or fill,
                    // so the paragraph painters always receive non-null values.
                    final LineDecoration decoration = decorationValue == null ? LineDecoration.NONE : decorationValue;
                    final ShadowSpec shadowValue = spanStyle.shadow;
                    final ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                    final AppUiUtils drawModeValue = spanStyle.drawMode;
                    final AppUiUtils drawMode = drawModeValue == null ? FillStyle.INSTANCE : drawModeValue;
                    try {
                        final GradientBrush brush = foreground.getBrush();
                        // A brush paints all paragraphs in one call, using the foreground's alpha.
                        // Without a brush, each paragraph is painted with a solid color.
                        if (brush != null) {
                            ParagraphGroup.paintWithBrush(paragraphs, canvas, brush, foreground != modeSixteen ? foreground.getAlpha() : 1.0f, shadow, decoration, drawMode);
                        }
                        else {
                            long color;
                            if (foreground != modeSixteen) {
                                color = foreground.getColor();
                            }
                            else {
                                color = ColorValue.BLACK;
                            }
                            // Paragraphs are stacked vertically: after each one the canvas moves
                            // down by its height, and the enclosing save/restore undoes the
                            // accumulated translation. Example: paragraphs of height 20 and 30 are
                            // painted at y 0 and y 20.
                            canvas.save();
                            final ArrayList entries = paragraphs.paragraphInfoList;
                            final int count = entries.size();
                            for (int index = 0; index < count; index++) {
                                final ParagraphEntry entry = (ParagraphEntry)entries.get(index);
                                entry.paragraph.paint(canvas, color, shadow, decoration, drawMode);
                                canvas.translate(0.0f, entry.paragraph.height);
                            }
                            canvas.restore();
                        }
                    }
                    finally {
                        // Balances only the clip save. The per-paragraph save has already been
                        // restored inside the try.
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return done;
            }
            case 5: {
                final FloatHolder floatHolder = (FloatHolder)this.firstCapture;
                final ScrollConsumer scrollConsumer = (ScrollConsumer)this.secondCapture;
                final FloatHolder floatHolder2 = (FloatHolder)this.thirdCapture;
                final AnimationRun animationRun = (AnimationRun)o;
                // The delta is the run's new value minus the value last applied. Example: last 100
                // and now 110 give a delta of 10.
                final float delta = ((Number)animationRun.valueState.getValue()).floatValue() - floatHolder.value;
                final float consumed = scrollConsumer.consume(delta);
                // The holder takes the full animation value whatever was consumed, so the next
                // frame measures its delta from here.
                floatHolder.value = ((Number)animationRun.valueState.getValue()).floatValue();
                floatHolder2.value = ((Number)animationRun.converter.invoke(animationRun.velocity)).floatValue();
                // More than half a pixel left unconsumed ends the run. Example: delta 10 with 9.4
                // consumed leaves 0.6, so the animation is cancelled; with 9.6 consumed it
                // continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationRun.cancel();
                }
                return done;
            }
            case 6: {
                final MenuItemList list = (MenuItemList)this.firstCapture;
                final Context context = (Context)this.secondCapture;
                final MenuState menuState = (MenuState)this.thirdCapture;
                final MenuBuilder builder = (MenuBuilder)o;
                final List items = list.items;
                final int size = items.size();
                // Entries are added in list order. Entries of any type not tested below are
                // skipped.
                for (int i = 0; i < size; ++i) {
                    final MenuEntry menuEntry = (MenuEntry)items.get(i);
                    if (menuEntry instanceof TextMenuEntry) {
                        final TextMenuEntry textMenuEntry = (TextMenuEntry)menuEntry;
                        final LabelDispatcher label = new LabelDispatcher(9, textMenuEntry);
                        ComposableLambda2 icon;
                        // An icon id of 0 means the item is added without an icon.
                        if (textMenuEntry.iconId == 0) {
                            icon = null;
                        }
                        else {
                            icon = new ComposableLambda2(-1930700965, true, new IconDispatcher(2, textMenuEntry));
                        }
                        MenuBuilder.addItem(builder, label, icon, new LambdaDispatcher(11, textMenuEntry, menuState), 6);
                    }
                    else if (menuEntry instanceof AssistMenuEntry) {
                        final AssistMenuEntry assistMenuEntry = (AssistMenuEntry)menuEntry;
                        // With a null context, assist entries are dropped from the menu entirely.
                        if (context != null) {
                            final int actionIndex = assistMenuEntry.actionIndex;
                            final TextClassification classification = assistMenuEntry.classification;
                            final Drawable drawable = assistMenuEntry.icon;
                            // A negative action index uses the classification as a whole for both
                            // label and click. Otherwise the RemoteAction at that index is used,
                            // and an index past the end of the action list throws.
                            if (actionIndex < 0) {
                                final LabelDispatcher label = new LabelDispatcher(25, classification);
                                ComposableLambda2 icon;
                                if (drawable != null) {
                                    icon = new ComposableLambda2(-1123224187, true, new IconDispatcher(0, drawable));
                                }
                                else {
                                    icon = null;
                                }
                                MenuBuilder.addItem(builder, label, icon, new ContextDispatcher(11, context, classification), 6);
                            }
                            else {
                                final RemoteAction remoteAction = (RemoteAction)classification.getActions().get(actionIndex);
                                final LabelDispatcher label = new LabelDispatcher(26, remoteAction);
                                ComposableLambda2 icon;
                                if (drawable != null) {
                                    icon = new ComposableLambda2(1106162332, true, new IconDispatcher(1, drawable));
                                }
                                else {
                                    icon = null;
                                }
                                MenuBuilder.addItem(builder, label, icon, new RemoteActionDispatcher(10, remoteAction), 6);
                            }
                        }
                    }
                    else if (menuEntry instanceof SentinelHolder) {
                        // Separator entries append a shared separator object directly rather than
                        // a labelled item.
                        builder.entries.add(BitstreamUtil.SEPARATOR);
                    }
                }
                return done;
            }
            case 7: {
                final FocusNode focusNode = (FocusNode)this.firstCapture;
                final ScopeOwner scopeOwner = (ScopeOwner)this.secondCapture;
                final Function1 callback = (Function1)this.thirdCapture;
                final FocusNode candidate = (FocusNode)o;
                // Reaching the node the search started from returns false, which ends the search
                // without a match.
                if (ComposeHelpersKt2.objectsEqual(candidate, focusNode)) {
                    return false;
                }
                // Reaching the root logs an error and returns null rather than a boolean, so
                // callers must handle a null result.
                if (ComposeHelpersKt2.objectsEqual(candidate, scopeOwner.root)) {
                    DebugLog.error("Focus search landed at the root.");
                    return null;
                }
                // Any other candidate is decided by the callback, whose result must be a Boolean
                // or the cast throws.
                return (Boolean)callback.invoke(candidate);
            }
            case 8: {
                final LifecycleOwner lifecycleSource = (LifecycleOwner)this.firstCapture;
                final ObserverTarget observerTarget = (ObserverTarget)this.secondCapture;
                final Function1 callback = (Function1)this.thirdCapture;
                // The same holder is handed to both the observer and the returned disposer, so
                // both work on one shared value.
                final ValueHolder2 valueHolder2 = new ValueHolder2();
                final EventObserver observer = new EventObserver(observerTarget, valueHolder2, callback, 0);
                lifecycleSource.getLifecycle().addObserver(observer);
                // The returned object undoes the registration. The caller owns it and must invoke
                // it to remove the observer.
                return new DisposeAction(lifecycleSource, observer, valueHolder2, 0);
            }
            case 9: {
                final Set set = (Set)this.firstCapture;
                final ScopeObservations sessionRegistry = (ScopeObservations)this.secondCapture;
                final ValueHolder2 valueHolder = (ValueHolder2)this.thirdCapture;
                // Only keys in the captured set are collected. Other keys are ignored even if they
                // have pending events.
                if (set.contains(o)) {
                    final Object pending = sessionRegistry.pendingEvents.get(o);
                    if (pending != null) {
                        // A key maps either to one entry or to a ScatterSet of entries, so both
                        // shapes are handled.
                        if (pending instanceof ScatterSet) {
                            final ScatterSet packedSet = (ScatterSet)pending;
                            final Object[] elements = packedSet.elements;
                            final long[] metadata = packedSet.metadata;
                            // Metadata is read as 64-bit words of eight one-byte slots. lastGroup
                            // is the index of the last word scanned, and a negative value means
                            // there is nothing to scan.
                            final int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Skips a whole word when the bit test finds no slot in it
                                    // that can hold an element.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every word except the last yields 8 slots, and the last
                                        // yields 7. Example: three metadata words give lastGroup
                                        // 1, so group 0 scans 8 slots and group 1 scans 7, then
                                        // returns.
                                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; ++slot) {
                                            // A low byte below 128 marks a filled slot, whose
                                            // element sits at index group * 8 + slot.
                                            if ((0xFFL & word) < 128L) {
                                                final ScopeEntry entry = (ScopeEntry)elements[(group << 3) + slot];
                                                // The list is created lazily, so the holder stays
                                                // null when nothing is collected.
                                                if (valueHolder.value == null) {
                                                    valueHolder.value = new ArrayList<>();
                                                }
                                                ((List)valueHolder.value).add(entry);
                                            }
                                            // Shifts the next slot's byte into the low position
                                            // for the next test.
                                            word >>= 8;
                                        }
                                        // A word scanned with fewer than 8 slots is the last one,
                                        // so the scan stops here.
                                        if (slots != 8) {
                                            return done;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return done;
                                    }
                                    ++group;
                                }
                            }
                        }
                        else {
                            // A single pending entry is appended the same way as an element from
                            // the set.
                            final ScopeEntry entry = (ScopeEntry)pending;
                            if (valueHolder.value == null) {
                                valueHolder.value = new ArrayList<>();
                            }
                            ((List)valueHolder.value).add(entry);
                        }
                    }
                }
                return done;
            }
            case 10: {
                final CacheEvictor cacheEvictor = (CacheEvictor)this.firstCapture;
                final CoroutineScope coroutineScope2 = (CoroutineScope)this.secondCapture;
                final Lifecycle imageHandler = (Lifecycle)this.thirdCapture;
                final Uri uri = (Uri)o;
                // The pending request is taken and cleared before launching. A request is
                // therefore used at most once, and a later Uri with nothing pending does nothing.
                final ProductAvatarPickRequest request = cacheEvictor.pendingRequest;
                cacheEvictor.pendingRequest = null;
                if (request != null) {
                    CoroutineLauncher.launch(coroutineScope2, null, new FetchCoroutine(imageHandler, cacheEvictor, request, uri, null, 5), 3);
                }
                return done;
            }
            case 11: {
                final ValueStream value = (ValueStream)this.firstCapture;
                final DrawBlock.ContentDrawer contentDrawer = (DrawBlock.ContentDrawer)this.secondCapture;
                final ValueStream valueStream = (ValueStream)this.thirdCapture;
                final DrawHelpers drawHelpers = (DrawHelpers)o;
                // A null value skips only the extra drawing. The content is always drawn
                // afterwards, so any value is painted beneath it.
                if (value != null) {
                    DrawOps.drawValue(drawHelpers, value, valueStream.readValue());
                }
                contentDrawer.drawContent();
                return done;
            }
            case 12: {
                final NativeProductEnvironment nativeProductEnvironment = (NativeProductEnvironment)this.firstCapture;
                final JSONObject jsonObject = (JSONObject)this.secondCapture;
                final PressProgress pressProgress = (PressProgress)this.thirdCapture;
                final AlphaTarget alphaTarget = (AlphaTarget)o;
                float scale = 1.0f;
                // With reduced motion the scale stays at exactly 1.
                if (!nativeProductEnvironment.reduceMotion) {
                    final float extra = JsonValues.getFloat(jsonObject, "glyphPressScale") - 1.0f;
                    // Scale moves linearly from 1 toward the configured press scale as the press
                    // fraction grows, and negative fractions are clamped to 0. Example: press
                    // scale 0.9 and fraction 0.5 give 1 + 0.5 * -0.1 = 0.95.
                    scale = 1.0f + Math.max(0.0f, pressProgress.getFraction()) * extra;
                }
                alphaTarget.setScaleX(scale);
                // Y copies X so the glyph scales uniformly.
                alphaTarget.setScaleY(alphaTarget.scaleX);
                return done;
            }
            case 13: {
                final Map map = (Map)this.firstCapture;
                final ProfileController profileController = (ProfileController)this.secondCapture;
                final ActionBinding actionBinding = (ActionBinding)this.thirdCapture;
                final DeviceRecord deviceRecord = (DeviceRecord)o;
                final ProductDemoTarget target = deviceRecord.target;
                // A target with no stored bounds gets the empty fallback instead of null. The
                // bounds are published before the mode switches to the menu for this target.
                final FilterPredicate filterPredicate = (FilterPredicate)map.get(target);
                actionBinding.setValue(filterPredicate != null ? filterPredicate : emptyBounds);
                profileController.updateMode(DemoModal.Menu, target);
                return done;
            }
            case 14: {
                final ProfileController profileController = (ProfileController)this.firstCapture;
                final CacheEvictor cacheEvictor = (CacheEvictor)this.secondCapture;
                final ImageRequestState imageRequestState = (ImageRequestState)this.thirdCapture;
                final boolean booleanValue = (Boolean)o;
                // The editing flag is set first. The cleanup below runs only when editing ends.
                profileController.setEditing(booleanValue);
                final uj2 stateFlow = profileController.stateFlow;
                // When editing stops and no avatar operation is in progress, the evictor is reset
                // and cleared. While an operation exists, its state is kept.
                if (!booleanValue && ((ProductDemoFlowState)stateFlow.getValue()).avatarOperation == null) {
                    cacheEvictor.reset();
                    cacheEvictor.update(null);
                }
                // This check is independent of the one above: the image request state is cleared
                // only when no media edit is active.
                if (!booleanValue && ((ProductDemoFlowState)stateFlow.getValue()).mediaEdit == null) {
                    imageRequestState.reset();
                    imageRequestState.setBitmap(null);
                }
                return done;
            }
            case 15: {
                final Alignment2 painter = (Alignment2)this.firstCapture;
                final ColorStop[] stops = new ColorStop[3];
                final ColorValue[] colors = new ColorValue[2];
                final JSONObject jsonObject = (JSONObject)this.secondCapture;
                final NativeProductEnvironment nativeProductEnvironment = (NativeProductEnvironment)this.thirdCapture;
                final DrawHelpers drawHelpers = (DrawHelpers)o;
                // One outline, built from the current size and layout direction, is shared by all
                // three draw calls.
                final Outline outline = painter.createOutline(drawHelpers.getSize(), drawHelpers.getLayoutDirection(), drawHelpers);
                colors[0] = new ColorValue(JsonValues.getColor(jsonObject, "topColor"));
                colors[1] = new ColorValue(JsonValues.getColor(jsonObject, "bottomColor"));
                final List list = ComposeHelpersKt.listOfVarargs(colors);
                // Offsets pack x into the high 32 bits and y into the low 32 bits as float bits.
                // The end point (0, infinity) makes the gradient run vertically, top to bottom.
                final long gradientStart = (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                final long gradientEnd = (long)Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;
                // The three layers are drawn in order: gradient fill, then the 1 px fallback
                // border, then the highlight stroke, so the highlight lies on top.
                UiHelpers.drawPainter(drawHelpers, outline, new GradientBrush(list, null, gradientStart, gradientEnd), 0.0f, null, 60);
                UiHelpers.drawPainterAt(drawHelpers, outline, nativeProductEnvironment.getFallbackBorder(), new StrokeStyle(drawHelpers.toPx(1.0f), 0.0f, 0, 0, 30), 52);
                final Float startStop = 0.0f;
                // Stops: white at the configured alpha at 0, transparent at the configured end,
                // then 5% black at 1. Example: highlightAlpha 0.3 and highlightEnd 0.4 give a
                // white sheen over the first 40% of the diagonal.
                final long highlightColor = ColorValue.withAlpha(JsonValues.getFloat(jsonObject, "highlightAlpha"), ColorValue.WHITE);
                stops[0] = new ColorStop(startStop, new ColorValue(highlightColor));
                final Float highlightEnd = JsonValues.getFloat(jsonObject, "highlightEnd");
                stops[1] = new ColorStop(highlightEnd, new ColorValue(ColorValue.TRANSPARENT));
                final Float endStop = 1.0f;
                final long shadeColor = ColorValue.withAlpha(0.05f, ColorValue.BLACK);
                stops[2] = new ColorStop(endStop, new ColorValue(shadeColor));
                // Width and height are unpacked from the packed size, so the highlight gradient
                // spans the diagonal from (0, 0) to (width, height).
                final float width = Float.intBitsToFloat((int)(drawHelpers.getSize() >> 32));
                final float height = Float.intBitsToFloat((int)(drawHelpers.getSize() & 0xFFFFFFFFL));
                final long widthBits = Float.floatToRawIntBits(width);
                UiHelpers.drawPainter(drawHelpers, outline, BrushFactory.linearGradient(stops, 0L, Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32), 0.0f,
                        new StrokeStyle(drawHelpers.toPx(JsonValues.getFloat(jsonObject, "highlightWidth")), 0.0f, 0, 0, 30), 52);
                return done;
            }
            case 16: {
                final NativeProductEnvironment nativeProductEnvironment = (NativeProductEnvironment)this.firstCapture;
                final ProductDeviceCardState productDeviceCardState = (ProductDeviceCardState)this.secondCapture;
                final AnimationValue animationValue = (AnimationValue)this.thirdCapture;
                final AlphaTarget alphaTarget = (AlphaTarget)o;
                // Reduced motion pins the scale to 1. Otherwise the animated value is applied to
                // both axes.
                alphaTarget.setScaleX(nativeProductEnvironment.reduceMotion ? 1.0f : ((Number)animationValue.getValue()).floatValue());
                alphaTarget.setScaleY(alphaTarget.scaleX);
                // Active cards scale around the pivot at fraction 1.0 horizontally and 0.5
                // vertically. All other cards scale around the center.
                alphaTarget.setTransformOrigin(productDeviceCardState.isActive() ? TransformOrigins.pivot(1.0f, 0.5f) : TransformOrigins.CENTER);
                return done;
            }
            case 17: {
                final Function0 valueProvider = (Function0)this.firstCapture;
                final NativeProductEnvironment nativeProductEnvironment = (NativeProductEnvironment)this.secondCapture;
                final Function0 valueProvider2 = (Function0)this.thirdCapture;
                final DrawHelpers drawHelpers = (DrawHelpers)o;
                final float floatValue = ((Number)valueProvider.invoke()).floatValue();
                // A zero or negative fraction draws nothing.
                if (floatValue > 0.0f) {
                    final long baseColor = ColorValue.BLACK;
                    final float secondaryAlpha = nativeProductEnvironment.resources.getFloat("surface-tokens", "backdrop.secondaryAlpha");
                    // The scrim's alpha is the product of the second provider's value, the
                    // resource alpha and the fraction. Example: 1.0 * 0.6 * 0.5 paints black at
                    // alpha 0.3.
                    DrawHelpers.drawRect(drawHelpers, ColorValue.withAlpha(((Number)valueProvider2.invoke()).floatValue() * secondaryAlpha * floatValue, baseColor), 0L, 0L, null, 126);
                }
                return done;
            }
            case 18: {
                final Counter counter = (Counter)this.firstCapture;
                final FrameRateSpec frameRateSpec = (FrameRateSpec)this.secondCapture;
                final DoubleSink doubleSink = (DoubleSink)this.thirdCapture;
                // The argument is a timestamp in nanoseconds, converted to seconds below by
                // dividing by 1e9.
                final long longValue = (Long)o;
                final long last = counter.value;
                // Long.MIN_VALUE marks that nothing has been emitted yet, so the first timestamp
                // always emits. After that, at least the interval minus 0.1 ms must pass. Example:
                // interval 0.5 s, last 1.0 s, now 1.49995 s gives 0.49995 ≥ 0.4999, so it emits.
                if (last == Long.MIN_VALUE || (longValue - last) / 1.0E9 >= frameRateSpec.intervalSeconds - 1.0E-4) {
                    counter.value = longValue;
                    // Emits the current wall-clock time in seconds minus a fixed constant offset.
                    doubleSink.accept(System.currentTimeMillis() / 1000.0 - 9.783072E8);
                }
                return done;
            }
            case 19: {
                final LifecycleOwner lifecycleSource = (LifecycleOwner)this.firstCapture;
                final Session controller = (Session)this.secondCapture;
                final CacheEvictor cacheEvictor = (CacheEvictor)this.thirdCapture;
                // Registers the watcher and returns a removal handle, which the caller must invoke
                // to unregister it.
                final DemoPlaybackWatcher observer = new DemoPlaybackWatcher(1, controller, cacheEvictor);
                lifecycleSource.getLifecycle().addObserver(observer);
                return new ObserverRemoval(9, lifecycleSource, observer);
            }
            case 20: {
                final Session controller = (Session)this.firstCapture;
                final CacheEvictor cacheEvictor = (CacheEvictor)this.secondCapture;
                final ImageRequestState imageRequestState = (ImageRequestState)this.thirdCapture;
                // Runs only when the argument is false and the controller has no current stage.
                if (!(Boolean)o && ((UiState)controller.stateFlow.getValue()).stage == null) {
                    final ReadOnlyState stateFlow = controller.stateFlow;
                    // A visible pairing prompt is replaced by a copied state whose navigation
                    // switches to Devices.
                    if (((UiState)stateFlow.getValue()).showPairingPrompt) {
                        stateFlow.update(null,
                                UiState.copy((UiState)stateFlow.getValue(), ((UiState)stateFlow.getValue()).nav.switchTo(ResourceKey.Devices), null, null, null,
                                null, null, null, false, null, false, null, null, null, false, null, null, null,
                                null, false, false, null, 2088958));
                    }
                    cacheEvictor.reset();
                    cacheEvictor.update(null);
                    // The image state is reset only when no avatar transfer is current.
                    if (controller.avatarManager.getTransfers().getCurrent().getValue() == null) {
                        imageRequestState.reset();
                        imageRequestState.setBitmap(null);
                    }
                }
                return done;
            }
            case 21: {
                final Map map = (Map)this.firstCapture;
                final Session controller = (Session)this.secondCapture;
                final ActionBinding actionBinding = (ActionBinding)this.thirdCapture;
                final SavedDevice savedDevice = (SavedDevice)o;
                final FilterPredicate filterPredicate = (FilterPredicate)map.get(savedDevice.localRecordId);
                actionBinding.setValue(filterPredicate != null ? filterPredicate : emptyBounds);
                // A device awaiting a system forget opens the unbind-failure state instead of the
                // menu.
                if (savedDevice.awaitingSystemForget) {
                    controller.updateState(DeviceSetupState.UnbindFailure, savedDevice);
                }
                else {
                    controller.updateState(DeviceSetupState.Menu, savedDevice);
                }
                return done;
            }
            case 22: {
                final ProductConnectedState productConnectedState = (ProductConnectedState)this.firstCapture;
                final Function1 callback = (Function1)this.secondCapture;
                final SavedDevice savedDevice = (SavedDevice)this.thirdCapture;
                final ProductContentItem productContentItem = (ProductContentItem)o;
                // Linear search for the first entry whose page info, built against the captured
                // device, equals the item. Later matches are ignored.
                Object found = null;
                final Iterator iterator = productConnectedState.entries.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    if (CommonUtils.toPageInfo((ProductMediaEntry)next, savedDevice).equals(productContentItem)) {
                        found = next;
                        break;
                    }
                }
                final ProductMediaEntry productMediaEntry = (ProductMediaEntry)found;
                // With no match, the callback is not called.
                if (productMediaEntry != null) {
                    callback.invoke(productMediaEntry);
                }
                return done;
            }
            case 23: {
                final DemoState demoState = (DemoState)this.firstCapture;
                final AvatarOperation avatarOperation = (AvatarOperation)this.secondCapture;
                final ProfileController profileController = (ProfileController)this.thirdCapture;
                final ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState)o;
                // The timestamp is taken from the controller's provider at the moment of the
                // update.
                final Instant instant = (Instant)profileController.defaultValueProvider.b();
                // Builds a new demo state carrying the avatar operation, the Uploading phase and
                // that timestamp, and returns it inside a copy of the flow state.
                return ProductDemoFlowState.copy(productDemoFlowState, null, null, null, null, null, false, null, null, false,
                        DemoState.copy(demoState, avatarOperation, ProcessingPhase.Uploading, null, 0.0, true, instant, false, false, null, null, 778), null,
                        null, null, null, true, false, false, null, 0.0, false, false, null, null, null, 33537535);
            }
            case 24: {
                final ProductDemoSnapshot productDemoSnapshot = (ProductDemoSnapshot)this.firstCapture;
                final Set set = (Set)this.secondCapture;
                final LinkedHashMap linkedHashMap = (LinkedHashMap)this.thirdCapture;
                final ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState)o;
                // connected, the device and the battery maps keep only the targets in the captured
                // set, in their original order.
                final Set connected = CollectionStrings.intersect((Set)productDemoFlowState.connected, (Iterable)set);
                final AbstractMap device = new LinkedHashMap<>();
                // The device map is built from the captured map rather than from the state. The
                // LinkedHashMap keeps the captured map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>)linkedHashMap.entrySet()) {
                    if (set.contains((ProductDemoTarget)entry.getKey())) {
                        device.put(entry.getKey(), entry.getValue());
                    }
                }
                final Map battery = productDemoFlowState.battery;
                final AbstractMap battery2 = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>)battery.entrySet()) {
                    if (set.contains((ProductDemoTarget)entry.getKey())) {
                        battery2.put(entry.getKey(), entry.getValue());
                    }
                }
                return ProductDemoFlowState.copy(productDemoFlowState, productDemoSnapshot, null, null, null, null, false, null, null, false, null, connected, device, battery2, null,
                        false, false, false, null, 0.0, false, false, null, null, null, 33547262);
            }
            case 25: {
                final ProductDemoTarget productDemoTarget = (ProductDemoTarget)this.firstCapture;
                final Function1 callback = (Function1)this.secondCapture;
                final DemoSyncState demoSyncState = (DemoSyncState)this.thirdCapture;
                final ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState)o;
                final Map sync = productDemoFlowState.sync;
                // The callback turns the captured sync state into the new value for this target.
                final Object invoke = callback.invoke(demoSyncState);
                Map syncMap;
                // An empty sync map is replaced by a single-entry map. Otherwise a copy is made
                // and the target's entry is put into it, replacing any earlier value, so the input
                // state's map is not modified.
                if (sync.isEmpty()) {
                    syncMap = Collections.singletonMap(productDemoTarget, invoke);
                }
                else {
                    final AbstractMap copy = new LinkedHashMap<>(sync);
                    copy.put(productDemoTarget, invoke);
                    syncMap = copy;
                }
                return ProductDemoFlowState.copy(productDemoFlowState, null, null, null, null, null, false, null, null, false, null, null, null, null, syncMap,
                        false, false, false, null, 0.0, false, false, null, null, null, 33546239);
            }
            case 26: {
                final MediaInput mediaInput = (MediaInput)this.firstCapture;
                final ProfileController profileController = (ProfileController)this.secondCapture;
                final AvatarOperation avatarOperation = (AvatarOperation)this.thirdCapture;
                final ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState)o;
                final DemoState mediaEdit = productDemoFlowState.mediaEdit;
                DemoState updated = null;
                // Without an active media edit, nothing is built and null is passed in its place.
                if (mediaEdit != null) {
                    // sameContent compares the operation's target with the new input. It is stored
                    // in the preview state together with the input and a progress of 1.0.
                    final boolean sameContent = profileController.isSameContent(avatarOperation.target, mediaInput);
                    updated = DemoState.copy(mediaEdit, null, ProcessingPhase.Preview, mediaInput, 1.0, false, null, false, sameContent, null, null, 1763);
                }
                return ProductDemoFlowState.copy(productDemoFlowState, null, null, null, null, null, false, null, null, false, updated, null, null, null, null,
                        false, false, false, null, 0.0, false, false, null, null, null, 33553919);
            }
            case 27: {
                final SessionController2 sessionController2 = (SessionController2)this.firstCapture;
                final UUID uuid = (UUID)this.secondCapture;
                final UUID operationId = (UUID)this.thirdCapture;
                final double doubleValue = (Double)o;
                // Progress is applied only while the controller's session still matches the
                // captured one, so updates carrying an older session id are dropped.
                if (ComposeHelpersKt2.objectsEqual(sessionController2.getSessionId(), uuid)) {
                    sessionController2.updateState(operationId, new FractionUpdateFunction(doubleValue, 4));
                }
                return done;
            }
            case 28: {
                final KeyedRegistry registry = (KeyedRegistry)this.firstCapture;
                final Object key = this.secondCapture;
                final RegistryEntry registryEntry = (RegistryEntry)this.thirdCapture;
                Object result = null;
                final EntryMap entries = registry.entries;
                // Each key may be registered once. On first registration the key leaves the
                // pending set, is stored, and a disposer for that key and entry is returned.
                if (!entries.containsKey(key)) {
                    registry.pendingKeys.remove(key);
                    entries.put(key, registryEntry);
                    result = new DisposeAction(registry, key, registryEntry, 1);
                }
                else {
                    // A duplicate key goes to the failure helper, and the existing entry is kept.
                    IllegalEnumGuard.fail("Key ", key, " was used multiple times ");
                }
                // Is null when the key was already present.
                return result;
            }
            default: {
                final SelectionDelegate selectionController = (SelectionDelegate)this.firstCapture;
                final IllegalEnumGuard illegalEnumGuard = (IllegalEnumGuard)this.secondCapture;
                final MutableFlag mutableFlag = (MutableFlag)this.thirdCapture;
                final PointerChange itemSnapshot = (PointerChange)o;
                // The packed pointer position is passed straight to the cursor move.
                final long position = itemSnapshot.position;
                final PlaceholderSlot state = (PlaceholderSlot)selectionController.state;
                PainterState painterState;
                boolean moved;
                // The cursor moves only when the field is focused, holds non-empty text and has a
                // layout. The && chain reads the painter state only after the earlier checks pass,
                // and the layout only after that state is known to be non-null.
                if (state.isFocused() && state.currentValue().source.text.length() != 0 && (painterState = state.painterState) != null && painterState.getLayoutResult() != null) {
                    selectionController.moveCursor(state.currentValue(), position, false, illegalEnumGuard);
                    moved = true;
                }
                else {
                    moved = false;
                }
                // A handled change is consumed and the flag is set. A change that did not move the
                // cursor is left untouched.
                if (moved) {
                    itemSnapshot.consume();
                    mutableFlag.value = true;
                }
                return done;
            }
        }
    }
}
