/*
 * Bundles many unrelated callbacks into one Function1: each instance holds an opcode and a target,
 * and invoke runs the branch for that opcode. Each branch casts the target and the argument to the
 * types it expects. Opcodes 0 through 20 have their own branches, and any other opcode falls to
 * the default toggle branch. The result depends on the branch: Unit for pure side effects, a
 * Boolean, a Float, a new wrapper, or the target's own value. Some branches change fields on their
 * target, and the branches for opcodes 2 and 15 hold the target's lock while they do.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Runs one of several small actions on the captured target, chosen by opcode.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Cast differently by each branch, so pairing an opcode with a target of the wrong type fails
     * with a ClassCastException when invoke runs, not at construction.
     */
    public final Object target;
    public final int opcode;

    /**
     * Fixes opcode 19, so invoke hands the data of each ContextMenuDataNode to the wrapped
     * dispatcher.
     */
    public ActionDispatcher(ActionDispatcher target, KeyEventFilter filter) {
        this.opcode = 19;
        this.target = target;
    }

    /**
     * An opcode outside 0–20 selects the default branch, which expects a DrawTarget target and a
     * ToggleEvent argument.
     */
    public ActionDispatcher(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int opcode = this.opcode;
        // Shared result holders: handled starts false, defaultResult true and toggleState null,
        // and a branch returns them unchanged unless it assigns them.
        boolean handled = false;
        boolean defaultResult = true;
        Boolean toggleState = null;
        Object target = this.target;

        switch (opcode) {
            case 0:
                {
                    ScaleAnimationState scale = (ScaleAnimationState) target;
                    ((Long) value).getClass();
                    // The argument is only type-checked; the time passed to the velocity tracker
                    // is read from System.nanoTime here.
                    long nanoTime = System.nanoTime();

                    scale.getVelocityTracker().onFrame(nanoTime);

                    return Unit.INSTANCE;
                }

            case 1:
                ((ValueSink) target).accept(value);

                return Unit.INSTANCE;

            case 2:
                {
                    EffectCoordinator recomposer = (EffectCoordinator) target;
                    Throwable failure = (Throwable) value;
                    // The failure, which may be null, becomes the cause of the cancellation, so
                    // the cancellation carries the original error.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(failure);

                    // Holding recomposer.lock makes the job check and the state and field updates
                    // one step for any other code that locks the same monitor.
                    synchronized (recomposer.lock) {
                        Job job = recomposer.job;
                        // With a live job, state moves to ShuttingDown, the job is cancelled and
                        // pendingJob is cleared, and a completion handler that carries the failure
                        // is attached. Without a job, the cancellation is kept in failure and
                        // state goes straight to ShutDown.
                        if (job != null) {
                            RecomposerState state = recomposer.state;
                            RecomposerPhase shuttingDown = RecomposerPhase.ShuttingDown;

                            state.getClass();
                            state.set(null, shuttingDown);

                            job.cancel(cancellation);
                            recomposer.pendingJob = null;
                            job.invokeOnCompletion(new ActionFunction2(26, recomposer, failure));
                        } else {
                            recomposer.failure = cancellation;
                            RecomposerState state = recomposer.state;
                            RecomposerPhase shutDown = RecomposerPhase.ShutDown;

                            state.getClass();
                            state.set(null, shutDown);
                        }
                    }

                    return Unit.INSTANCE;
                }

            case 3:
                ((Reporter) target).report((ResultCallback) value);

                return Unit.INSTANCE;

            case 4:
                {
                    ValueFilter filter = ((FilterHolder) target).handler;

                    // With no filter every value passes, because defaultResult is true.
                    return filter != null ? filter.matches(value) : defaultResult;
                }

            case 5:
                {
                    ScrollRemainder holder = (ScrollRemainder) target;
                    float delta = (Float) value;

                    OffsetScroller scroll = holder.scroll;
                    // Example: offset 10, remainder 0.4, delta 2.3 and max 100 give 12.7, which
                    // clamping leaves alone; rest 2.7 rounds to 3, the scroller moves to 13,
                    // remainder becomes -0.3 and 2.3 is returned.
                    float offset = scroll.getOffset() + delta + holder.remainder;
                    float clamped = RangeMath.clamp(offset, 0.0f, holder.range.getMax());

                    // handled is still false here, so exact is true only when clamping changed
                    // nothing.
                    boolean exact = offset == clamped ? true : handled;

                    float rest = clamped - scroll.getOffset();
                    int whole = Math.round(rest);

                    scroll.setOffset(scroll.getOffset() + whole);
                    // Only whole units reach the scroller; the fraction is carried to the next
                    // call, so small deltas add up instead of being lost.
                    holder.remainder = rest - whole;

                    // When clamped, the amount actually applied is returned: offset 10, max 11,
                    // delta 2.3 and remainder 0 give rest 1.0, so 1.0 is returned.
                    return exact ? delta : rest;
                }

            case 6:
                {
                    TimedSender sender = (TimedSender) target;
                    DurationWrapper wrapper = (DurationWrapper) value;
                    // The wrapped long goes out on the sender's own channel with its timeout, and
                    // the long result is wrapped in a new DurationWrapper.
                    long result = sender.send(sender.channel, wrapper.value, sender.timeout);
                    return new DurationWrapper(result);
                }

            case 7:
                {
                    SelectionDelegate controller = (SelectionDelegate) target;
                    PointerDrag snapshot = (PointerDrag) value;
                    long timestamp = snapshot.position;

                    FieldLayoutState slot = (FieldLayoutState) controller.state;

                    // The cursor moves only for an active field with non-empty laid-out text and a
                    // painter that has a size; the drag is released only in that case and is
                    // otherwise left untouched.
                    if (slot.isActive() && slot.getLayout().info.text.length() != 0) {
                        SizedCoordinates painterState = slot.painterState;

                        if (painterState != null && painterState.getSize() != null) {
                            controller.moveCursor(slot.getLayout(), timestamp, false, SelectionDelegate.CHARACTER);
                            handled = true;
                        }
                    }

                    if (handled) {
                        snapshot.release();
                    }

                    return Unit.INSTANCE;
                }

            case 8:
                {
                    DrawBinding binding = (DrawBinding) target;

                    DrawHelper.drawTo((DrawTarget) value, binding.drawTarget);

                    return Unit.INSTANCE;
                }

            case 9:
                {
                    Sampler sampler = (Sampler) target;

                    ((List) value).add((Float) sampler.sample());

                    // Takes one sample per call, appends it to the list and always returns true.
                    return true;
                }

            case 10:
                {
                    LazyValueProvider provider = (LazyValueProvider) target;
                    // The argument is only null-checked; the result comes from the provider alone.
                    value.getClass();
                    return provider.provide();
                }

            case 11:
                {
                    StyleParams params = (StyleParams) target;
                    AlphaTarget alpha = (AlphaTarget) value;
                    // Size is three times the value from the target's own sizeProvider, while
                    // color, alpha, depth and offset come from params.
                    alpha.setSize(alpha.sizeProvider.provide() * 3.0f);
                    alpha.setColor(params.color);
                    alpha.setAlpha(params.alpha);
                    alpha.setDepth(params.depth);
                    alpha.setOffset(params.offset);

                    return Unit.INSTANCE;
                }

            case 12:
                {
                    BorderParams border = (BorderParams) target;
                    AlphaTarget alpha = (AlphaTarget) value;

                    alpha.setWidthPx(border.widthPx);
                    alpha.setHeightPx(border.heightPx);
                    alpha.setRadius(border.radius);
                    // Rotation, pivotX, size and tint are zeroed, and clip and mode cleared, on
                    // every call, so no earlier setting of these survives.
                    alpha.setRotation(0.0f);
                    alpha.setPivotX(0.0f);
                    alpha.setSize(0.0f);
                    alpha.setTint(0.0f);

                    float alphaValue = border.angle;
                    // angle is written directly and raises 0x800 in dirtyFlags only when it
                    // changes, so an equal angle leaves dirtyFlags as they were.
                    if (alpha.angle != alphaValue) {
                        alpha.dirtyFlags = alpha.dirtyFlags | 0x800;
                        alpha.angle = alphaValue;
                    }

                    alpha.setPivotY(border.pivotY);
                    alpha.setColor(border.color);
                    alpha.setAlpha(border.alpha);
                    alpha.setClip(null);
                    alpha.setDepth(border.depth);
                    alpha.setOffset(border.offset);
                    alpha.setMode(0);

                    int mode = border.layerMode;
                    // layerMode follows the same rule with flag 0x80000.
                    if (alpha.layerMode != mode) {
                        alpha.dirtyFlags = alpha.dirtyFlags | 0x80000;
                        alpha.layerMode = mode;
                    }
                    alpha.setShape(border.shape);

                    return Unit.INSTANCE;
                }

            case 13:
                {
                    SubscriptionState state = (SubscriptionState) target;
                    Watcher watcher = state.watcher;

                    watcher.getClass();

                    if (!ComposeHelpersKt2.areEqual(state.watcher, watcher)) {
                        Checks.check("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }

                    // The first value is stored in soleWatched. A second value moves both into a
                    // new WatchSet and clears soleWatched, and later values go into the set.
                    // soleWatched must be null whenever watchSet is set; otherwise Checks.check
                    // reports it.
                    WatchSet set = state.watchSet;
                    Object soleValue = state.soleWatched;

                    if (set == null) {
                        if (soleValue == null) {
                            state.soleWatched = value;
                        } else {
                            WatchSet emptySet = SetFactory.EMPTY;
                            WatchSet newSet = new WatchSet();

                            newSet.add(soleValue);
                            newSet.add(value);

                            state.watchSet = newSet;
                            state.soleWatched = null;
                        }
                    } else {
                        if (soleValue != null) {
                            Checks.check("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }

                        set.add(value);
                    }

                    return Unit.INSTANCE;
                }

            case 14:
                // The payload's raw data is converted by PayloadCodec before the processor handles
                // it, and the processor's result is returned.
                return ((Processor) target).handle(PayloadCodec.convert(((Payload) value).data));

            case 15:
                {
                    Store store = (Store) target;
                    // Holding store.lock means two callers cannot each create and register a
                    // ValueSet for the same key.
                    synchronized (store.lock) {
                        Bucket bucket = store.map;
                        bucket.getClass();

                        Object key = bucket.key;
                        // bucket.key must not be null.
                        key.getClass();

                        int index = bucket.index;
                        ValueSet values = bucket.values;

                        // The ValueSet is created on first use and stored both on the bucket and
                        // in its map under the key, so later calls reuse it.
                        if (values == null) {
                            values = new ValueSet();
                            bucket.values = values;
                            bucket.map.put(key, values);
                        }

                        bucket.add(value, index, key, values);
                    }

                    return Unit.INSTANCE;
                }

            case 16:
                {
                    Function2 function = (Function2) target;
                    ConversionSpec spec = QueueUtils.DEFAULT_SPEC;

                    AnimatedValue animation = (AnimatedValue) value;
                    // Calls the function with the animation's current value and its velocity run
                    // through the default spec's converter.
                    function.invoke(animation.value.getValue(), spec.converter.get(animation.velocity));

                    return Unit.INSTANCE;
                }

            case 17:
                {
                    Drawable drawable = (Drawable) target;
                    DrawHelpers scope = (DrawHelpers) value;

                    CanvasWriter canvas = scope.getDrawContext().getCanvas();
                    // getSize packs two float bit patterns into one long, width in the high 32
                    // bits and height in the low 32. Each is truncated to int, so a 100.7 by 50.2
                    // size gives bounds 0, 0, 100, 50.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)));
                    drawable.draw(DefaultCanvasProvider.nativeCanvas(canvas));

                    return Unit.INSTANCE;
                }

            case 18:
                {
                    // The argument is a function and is called with the holder, not the other way
                    // round.
                    DualChannelHolder holder = (DualChannelHolder) target;
                    ((Function1) value).invoke(holder);

                    return Unit.INSTANCE;
                }

            case 19:
                {
                    ActionDispatcher dispatcher = (ActionDispatcher) target;
                    ValueProvider provider = (ValueProvider) value;

                    // Only a ContextMenuDataNode forwards its data to the wrapped dispatcher and
                    // yields TRUE; any other provider logs a warning and the result is null.
                    if (provider instanceof ContextMenuDataNode) {
                        dispatcher.invoke(((ContextMenuDataNode) provider).data);
                        toggleState = Boolean.TRUE;
                    } else {
                        Diagnostics.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }

                    return toggleState;
                }

            case 20:
                {
                    ComparisonPair pair = (ComparisonPair) target;
                    float delta = (Float) value;

                    ScrollValue min = pair.current;
                    float target2 = min.getValue() + delta;

                    ScrollValue max = pair.maximum;

                    // Clamps delta so that current stays between 0 and maximum. Example: with
                    // current 5 and maximum 8, a delta of 5 becomes 3 and a delta of -7 becomes
                    // -5; the clamped delta is applied and returned.
                    if (target2 > max.getValue()) {
                        delta = max.getValue() - min.getValue();
                    } else if (target2 < 0.0f) {
                        delta = -min.getValue();
                    }

                    min.setValue(min.getValue() + delta);

                    return delta;
                }

            default:
                {
                    DrawTarget drawTarget = (DrawTarget) target;
                    AutofillValue autofill = ((ToggleEvent) value).value;

                    // Only a toggle autofill value carries a boolean; any other kind leaves
                    // toggleState null, and the branch returns false.
                    if (autofill.isToggle()) {
                        toggleState = autofill.getToggleValue();
                    }

                    if (toggleState != null) {
                        // true maps to On and false to Off, and the state is written on the draw
                        // target under TOGGLEABLE_STATE.
                        ToggleableState state = toggleState.booleanValue() ? ToggleableState.On : ToggleableState.Off;

                        SemanticsKey[] drawKeys = DrawHelper.KEYS;
                        SemanticsKey setting = SemanticsProperties.TOGGLEABLE_STATE;
                        SemanticsKey key = DrawHelper.KEYS[26];

                        setting.getClass();
                        drawTarget.apply(setting, state);

                        handled = true;
                    }

                    return handled;
                }
        }

    }
}
