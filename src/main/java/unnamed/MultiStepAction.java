/*
 * Packs up to four captured values and a kind tag into one single-argument function whose invoke
 * runs one of nine callbacks. These are effect setup for a frame painter, a spatializer and a
 * lifecycle observer, a scroll animation step, a spring physics frame, accessibility semantics, a
 * dp offset, recording a node's bounds and node registration. Each kind casts first to fourth and
 * the argument to fixed types, so mismatched values fail with ClassCastException at invoke.
 * Anything thrown is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import androidx.compose.foundation.gestures.ScrollScope;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.lifecycle.LifecycleOwner;

public final  class MultiStepAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiStepAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object argument) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            final Object fourthValue = this.fourth;
            final Object thirdValue = this.third;
            final Object secondValue = this.second;
            final Object firstValue = this.first;
            switch (i) {
                case 0:
                    final PainterState painterState = (PainterState) firstValue;
                    final Lifecycle lifecycle = (Lifecycle) secondValue;
                    final FrameConfig frameConfig = (FrameConfig) thirdValue;
                    final MediaItem frameTarget = (MediaItem) fourthValue;
                    DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                    // Only for an active painter: wraps producer, startAction and a fresh
                    // ValueHolder2 in a FrameListener and calls the lifecycle's starter.onStart.
                    // It then stores one ListenerHolder in lifecycle.ref, in the value holder and
                    // in painterState.listener, so all three share the same registration.
                    if (painterState.isActive()) {
                        final FrameProducer producer = painterState.producer;
                        final Function0 startAction = painterState.startAction;
                        final Director stopAction = painterState.stopAction;
                        final ValueHolder2 valueHolder2 = new ValueHolder2();
                        final FrameListener frameListener = new FrameListener(producer, startAction, valueHolder2, 0);
                        PlayerEventListener starter = lifecycle.starter;
                        starter.onStart(frameConfig, frameTarget, frameListener, stopAction);
                        ListenerHolder listenerHolder = new ListenerHolder(lifecycle, starter);
                        lifecycle.ref.set(listenerHolder);
                        valueHolder2.value = listenerHolder;
                        painterState.listener = listenerHolder;
                        // Both branches return a PriorityTask(1) as the effect's result, so an
                        // inactive painter still yields one.
                        return new PriorityTask(1);
                    }
                    return new PriorityTask(1);
                case 1:
                    final SpatializerHolder spatializerHost = (SpatializerHolder) firstValue;
                    final OutputSource outputSource = (OutputSource) secondValue;
                    final OutputHandler outputHandler = (OutputHandler) thirdValue;
                    final OutputListener outputListener = (OutputListener) fourthValue;
                    DisposableEffectScope setupScope = (DisposableEffectScope) argument;
                    // Installs a new SpatializerWrapper built from source, handler and listener on
                    // the host, and returns CleanupTask(6, host) as the effect's result.
                    spatializerHost.wrapper = new SpatializerWrapper(outputSource, outputHandler, outputListener);
                    return new CleanupTask(6, spatializerHost);
                case 2:
                    final FloatHolder floatHolder = (FloatHolder) firstValue;
                    final ScrollScope scroller = (ScrollScope) thirdValue;
                    final Function1 taskDispatcher = (Function1) fourthValue;
                    AnimationRun animationState = (AnimationRun) argument;
                    // Delta is the animated value minus the total already applied: animated 30
                    // with 20 applied gives 10.
                    float floatValue = ((Number) animationState.valueState.getValue()).floatValue() - floatHolder.value;
                    if (!Checks.isNearlyZero(floatValue)) {
                        // If scrollBy consumes noticeably less than the delta, for example 4 of
                        // 10, leaving 6, the animation is cancelled and the applied total is not
                        // advanced.
                        if (!Checks.isNearlyZero(floatValue - scroller.scrollBy(floatValue))) {
                            animationState.cancel();
                            return unit;
                        }
                        floatHolder.value += floatValue;
                    }
                    // After applying, taskDispatcher is asked with the new total, and a true
                    // answer cancels the animation.
                    if (((Boolean) taskDispatcher.invoke(floatHolder.value)).booleanValue()) {
                        animationState.cancel();
                    }
                    return unit;
                case 3:
                    final FloatState positionState = (FloatState) thirdValue;
                    final FloatState alphaState = (FloatState) fourthValue;
                    long longValue = ((Long) argument).longValue();
                    DualSpring springs = (DualSpring) firstValue;
                    Counter counter = (Counter) secondValue;
                    // Frame time arrives in nanoseconds; this is the gap in seconds since the last
                    // recorded frame, with a negative gap treated as 0.
                    double elapsed = (longValue - counter.value) / 1.0E9d;
                    if (elapsed < 0.0d) {
                        elapsed = 0.0d;
                    }
                    springs.getClass();
                    SpringValue positionSpring = springs.first;
                    SpringValue alphaSpring = springs.second;
                    // Requires a finite, non-negative gap; otherwise throwIllegalArgument is
                    // called with "Failed requirement.".
                    if (Math.abs(elapsed) <= 1.7976931348623157E308d && elapsed >= 0.0d) {
                        // Gaps are capped at 0.05 s so a stall cannot produce a large jump. For
                        // example, 0.03 s gives ceil(3.6) = 4 steps of 0.0075 s.
                        double clamped = elapsed > 0.05d ? 0.05d : elapsed;
                        // Integrates both springs in at most 1/120 s steps.
                        int max = Math.max(1, (int) Math.ceil(120.0d * clamped));
                        double stepSize = clamped / max;
                        for (int step = 0; step < max; step++) {
                            double stiffness = springs.firstStiffness;
                            double damping = springs.firstDamping;
                            double velocity = positionSpring.velocity;
                            double target = positionSpring.target;
                            double position = positionSpring.position;
                            // Semi-implicit Euler: velocity gains (stiffness * (target - position)
                            // - damping * velocity) * stepSize, then position moves by the new
                            // velocity times stepSize; the alpha spring repeats this.
                            positionSpring.velocity = ((((target - position) * stiffness) - (velocity * damping)) * stepSize) + velocity;
                            positionSpring.position = (positionSpring.velocity * stepSize) + position;
                            double alphaStiffness = springs.secondStiffness;
                            double alphaDamping = springs.secondDamping;
                            double alphaVelocity = alphaSpring.velocity;
                            double alphaTarget = alphaSpring.target;
                            double alphaPosition = alphaSpring.position;
                            alphaSpring.velocity = ((((alphaTarget - alphaPosition) * alphaStiffness) - (alphaDamping * alphaVelocity)) * stepSize) + alphaVelocity;
                            alphaSpring.position = (alphaSpring.velocity * stepSize) + alphaPosition;
                        }
                        // Once both springs report isAtTarget they are snapped onto their targets
                        // with zero velocity, so no force remains on later frames.
                        if (positionSpring.isAtTarget() && alphaSpring.isAtTarget()) {
                            positionSpring.position = positionSpring.target;
                            positionSpring.velocity = 0.0d;
                            alphaSpring.position = alphaSpring.target;
                            alphaSpring.velocity = 0.0d;
                        }
                        // Storing this frame's time makes the next call measure its gap from here;
                        // position is published as a float, and alpha goes through LongArrays.j
                        // with 0 and 1.
                        counter.value = longValue;
                        positionState.setValue((float) positionSpring.position);
                        alphaState.setValue(LongArrays.j((float) alphaSpring.position, 0.0f, 1.0f));
                        return Unit.INSTANCE;
                    }
                    ThrowingAdapter.throwIllegalArgument("Failed requirement.");
                    return null;
                case 4:
                    LabeledAction[] actions = new LabeledAction[2];
                    final NativeProductEnvironment menuScreen = (NativeProductEnvironment) firstValue;
                    final ProductContentItem menuEntry = (ProductContentItem) secondValue;
                    final Function0 moveUp = (Function0) thirdValue;
                    final Function0 moveDown = (Function0) fourthValue;
                    DrawTarget receiver = (DrawTarget) argument;
                    receiver.getClass();
                    Translator strings = menuScreen.strings;
                    // The content description is a translated template containing the entry's
                    // name, and two translated custom actions are attached, the first running
                    // moveUp and the second moveDown.
                    SemanticsProperties.setContentDescription(receiver, strings.translate("\u8c03\u6574 " + menuEntry.name + " \u7684\u987a\u5e8f"));
                    actions[0] = new LabeledAction(strings.translate("\u4e0a\u79fb"), moveUp);
                    actions[1] = new LabeledAction(strings.translate("\u4e0b\u79fb"), moveDown);
                    SemanticsProperties.setCustomActions(receiver, CollectionUtils.listOf(actions));
                    return unit;
                case 5:
                    final LifecycleOwner observerHost = (LifecycleOwner) firstValue;
                    final Session screenModel = (Session) secondValue;
                    final Context context = (Context) thirdValue;
                    final MutableValue mutableValue = (MutableValue) fourthValue;
                    ((DisposableEffectScope) argument).getClass();
                    // Adds a ScreenObserver to the host's lifecycle and calls
                    // ComposeLayout.refresh once with the same model, context and value before
                    // returning ObserverRemoval(8, host, observer) as the effect's result.
                    ScreenObserver observer = new ScreenObserver(screenModel, context, mutableValue, 1);
                    observerHost.getLifecycle().addObserver(observer);
                    ComposeLayout.refresh(screenModel, context, mutableValue);
                    return new ObserverRemoval(8, observerHost, observer);
                case 6:
                    final Density densityScope = (Density) firstValue;
                    final JSONObject layoutJson = (JSONObject) secondValue;
                    final JSONObject textJson = (JSONObject) thirdValue;
                    final JSONObject themeJson = (JSONObject) fourthValue;
                    Measurable2 measurable = (Measurable2) argument;
                    measurable.getClass();
                    // Half the layout height plus half of 0.714 times fontSize, then
                    // iconOpticalLift added, converted by toDp. Height 40, fontSize 14 and lift 2
                    // give 20 + 4.998 + 2 = 26.998.
                    float halfHeight = JsonReader.getFloat(layoutJson, "height") / 2.0f;
                    float offset = JsonReader.getFloat(textJson, "fontSize") * 0.714f / 2.0f + halfHeight;
                    JSONObject menuJson = themeJson.getJSONObject("menu");
                    menuJson.getClass();
                    return densityScope.toDp(JsonReader.getFloat(menuJson, "iconOpticalLift") + offset);
                case 7:
                    final Map map = (Map) firstValue;
                    final String key = (String) secondValue;
                    final DataHolder dataHolder = (DataHolder) thirdValue;
                    final AnimationValue animationValue = (AnimationValue) fourthValue;
                    MediaStream coordinates = (MediaStream) argument;
                    coordinates.getClass();
                    // Positions are longs packing raw float bits, x in the high 32 and y in the
                    // low 32. The root position of the local origin plus the animated offset has
                    // the pair (0, lift) subtracted through DurationWrapper, so only y changes.
                    long origin = DurationWrapper.plus(coordinates.localToRoot(0L), ((DurationWrapper) animationValue.getValue()).value);
                    float lift = dataHolder.getValue();
                    long shifted = DurationWrapper.minus(origin, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lift) & 4294967295L);
                    // getSize packs two ints, width high and height low; they become floats, are
                    // repacked the same way, and CharClass.of pairs them with the position under
                    // key.
                    float width = (int) (coordinates.getSize() >> 32);
                    float height = (int) (coordinates.getSize() & 4294967295L);
                    map.put(key, CharClass.of(shifted, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L));
                    return unit;
                default:
                    final NodeRegistry registry = (NodeRegistry) firstValue;
                    final RegistrationKey registrationKey = (RegistrationKey) secondValue;
                    final MutableFlag booleanHolder = (MutableFlag) thirdValue;
                    final Function1 callback = (Function1) fourthValue;
                    NodeOwner owner = (NodeOwner) argument;
                    owner.getClass();
                    // Registers the owner under the key, sets the flag, then invokes callback with
                    // the owner, in that order.
                    registry.register(owner, registrationKey);
                    booleanHolder.value = true;
                    callback.invoke(owner);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
