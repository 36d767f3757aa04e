/*
 * Runs one of 29 small callbacks, chosen by the integer kind, on two values captured at
 * construction. The captured values are cast to whatever the chosen kind needs, and so is the
 * argument passed to invoke. These callbacks include starting an activity from an intent,
 * registering a lifecycle observer or an accessibility listener, drawing centred text, placing
 * measured children in a layout, updating device and navigation flow state, sending bytes through
 * a transport, and shutting down an effect coordinator. Each branch returns Unit, a Boolean, a new
 * state, or a DisposeAction holding what was registered.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CompletableDeferred;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The types of first, second and the invoke argument must match the kind. A mismatch fails with a
 * ClassCastException inside invoke rather than at construction.
 */
public final class ActionFunction2 implements Function1
{
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value runs
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionFunction2 (int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke (Object obj)
    {
        // z is the result for kind 0 and stays false if starting the activity throws. z2 is the
        // fallback used by the default branch when no predicate is given.
        int i = kind;
        boolean z = false;
        boolean z2 = true;
        switch (i)
        {
            case 0:
            {
                final Context j = (Context)first;
                final MutableStateHolder k = (MutableStateHolder)second;
                final Intent intent = (Intent)obj;
                // A function stored in the holder replaces the platform launch, and its Boolean
                // becomes the result. Only when the holder is empty is startActivity tried
                // directly.
                Function1 value = (Function1)k.getValue();
                if (value != null)
                {
                    z = (Boolean)value.invoke(intent);
                }
                else
                {
                    try
                    {
                        j.startActivity(intent);
                        z = true;
                    }
                    catch (ActivityNotFoundException | SecurityException e)
                    {
                        // Nothing can handle the intent; report false.
                    }
                }
                // Returns true only when either the stored function returned true or startActivity
                // returned without throwing.
                return z;
            }
            case 1:
            {
                final Lifecycle wt0Var = (Lifecycle)first;
                final Function1 ma2Var = (Function1)second;
                // The observer wraps the callback and is added to the lifecycle. The returned
                // DisposeAction keeps both the lifecycle and this exact observer instance.
                KindObserver obj3 = new KindObserver(1, ma2Var);
                wt0Var.addObserver(obj3);
                return new DisposeAction(5, wt0Var, obj3);
            }
            case 2:
            {
                final AccessibilityManager j2 = (AccessibilityManager)first;
                final MutableStateHolder k2 = (MutableStateHolder)second;
                // The listener updates the state holder. It is returned inside a DisposeAction
                // together with the manager it was added to.
                TouchExplorationListener listener = new TouchExplorationListener(k2);
                j2.addTouchExplorationStateChangeListener(listener);
                return new DisposeAction(6, j2, listener);
            }
            case 3:
            {
                final String j3 = (String)first;
                final TextMeasure k3 = (TextMeasure)second;
                PaintScope fn2 = (PaintScope)obj;
                // center() packs x into the high 32 bits and y into the low 32 bits as float bits.
                // Subtracting the text bounds' centre puts the text's middle on the canvas centre.
                // For example, centre x 100 and bounds centerX 20 draw at x 80.
                DrawHelpers.nativeCanvas(fn2.drawContext().canvas()).drawText(j3,
                        Float.intBitsToFloat((int)(fn2.center() >> 32)) - ((RectF)k3.bounds).centerX(),
                        Float.intBitsToFloat((int)(0xffffffffL & fn2.center())) - ((RectF)k3.bounds).centerY(),
                        (Paint)k3.paint);
                return Unit.INSTANCE;
            }
            case 4:
            {
                final Session j4 = (Session)first;
                final DeviceBase k4 = (DeviceBase)second;
                Tab v = (Tab)obj;
                // Applies a copy of the device whose tab is replaced by the one passed in.
                j4.applyAction(Device.copyWithTab((Device)k4, v));
                return Unit.INSTANCE;
            }
            case 5:
            {
                final PairAction j5 = (PairAction)first;
                final SavedDevice k5 = (SavedDevice)second;
                DisplayConstants cz1 = (DisplayConstants)obj;
                j5.invoke(k5, cz1);
                return Unit.INSTANCE;
            }
            case 6:
            {
                final RangeMapper j6 = (RangeMapper)first;
                DoubleSink pb3 = (DoubleSink)second;
                // The Long argument is divided by 1E09 before mapping. For example, 2500000000
                // becomes 2.5, which is mapped and stored in the sink.
                pb3.set(j6.mapValue(((Long)obj).longValue() / 1E09));
                return Unit.INSTANCE;
            }
            case 7:
            {
                final MutableStateHolder k7 = (MutableStateHolder)second;
                final IntStateHolder j7 = (IntStateHolder)first;
                MediaStream av4 = (MediaStream)obj;
                // Stores the position of offset 0 as a PackedOffset. The stream size is masked to
                // its low 32 bits before the cast to int.
                long l2 = av4.positionOf(0L);
                k7.setValue(new PackedOffset(l2));
                j7.set((int)(av4.size() & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 8:
            {
                final Function0 j8 = (Function0)first;
                final MutableStateHolder k8 = (MutableStateHolder)second;
                DrawTarget xe1 = (DrawTarget)obj;
                // Marks the target disabled unless both the function and the state holder yield
                // true.
                if (!(Boolean)j8.invoke() || !(Boolean)k8.getValue())
                {
                    DrawHelper.markDisabled(xe1);
                }
                return Unit.INSTANCE;
            }
            case 9:
            {
                final Object j9 = first;
                final Function0 k9 = (Function0)second;
                DrawTarget xe1 = (DrawTarget)obj;
                // Marks the target disabled when the captured object is null or the function
                // returns false.
                if (j9 == null || !(Boolean)k9.invoke())
                {
                    DrawHelper.markDisabled(xe1);
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                final ScopeSpec j10 = (ScopeSpec)first;
                final Function1 k10 = (Function1)second;
                ResourceKey gn = (ResourceKey)obj;
                // The callback receives the key only when a scope spec was captured. With a null
                // spec nothing happens.
                if (j10 != null) {
                    k10.invoke(gn);
                }
                return Unit.INSTANCE;
            }
            case 11:
            {
                final ObserverSet j11 = (ObserverSet)first;
                final Object[] k11 = (Object[])second;
                // The set is backed by an IdentityHashMap, so objects are told apart by reference
                // rather than by equals. Reading the same instance twice keeps a single entry.
                Set hashSet = Collections.newSetFromMap(new IdentityHashMap<>());
                // Runs the block while the callback records each object read into the set. Every
                // recorded object is then added to the observer set, and the set is returned with
                // it in a DisposeAction.
                ParamsFactory.observeReads(new KindCallback(11, hashSet), new KindBlock(29, k11, hashSet));
                for (Object next : hashSet) {
                    j11.add(next);
                }
                return new DisposeAction(11, hashSet, j11);
            }
            case 12:
            {
                final Measurable2 j12 = (Measurable2)first;
                final Measurable2 k12 = (Measurable2)second;
                PlacementScope xv = (PlacementScope)obj;
                // x is 0, and y is half the difference of the two widths, rounded. For example,
                // widths 100 and 40 give 30.
                PlacementScope.placeRelative(xv, j12, 0, MyUiUtils.roundToInt((k12.width - j12.width) / 2.0F));
                return Unit.INSTANCE;
            }
            case 13:
            {
                final ArrayList j13 = (ArrayList)first;
                final ArrayList k13 = (ArrayList)second;
                PlacementScope xv = (PlacementScope)obj;
                // Places each item at x 0, with y taken from the second list at the same index.
                // The second list needs at least as many entries as the first, or ArrayList.get
                // throws.
                int i15 = j13.size();
                int i16 = 0;
                int i17 = 0;
                while (i17 < i15)
                {
                    final Object next2 = j13.get(i17);
                    i17++;
                    int nextIndex = i16 + 1;
                    // The index becomes negative only after counting past Integer.MAX_VALUE, and
                    // that case goes to throwIndexOverflow.
                    if (i16 < 0)
                    {
                        Collections2.throwIndexOverflow();
                        throw null;
                    }
                    PlacementScope.placeRelative(xv, (Measurable2) next2, 0, MyUiUtils.roundToInt(((Number)k13.get(i16)).floatValue()));
                    i16 = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                final OffsetNode j15 = (OffsetNode)first;
                Measurable2 k14 = (Measurable2)second;
                PlacementScope xv = (PlacementScope)obj;
                // rtlAware picks placeRelative, which follows layout direction, over place. Both
                // offsets are rounded to whole pixels by the scope.
                boolean z3 = j15.rtlAware;
                float offsetX = j15.offsetX;
                if (z3) {
                    PlacementScope.placeRelative(xv, k14, xv.roundToPx(offsetX), xv.roundToPx(j15.offsetY));
                }
                else {
                    PlacementScope.place(xv, k14, xv.roundToPx(offsetX), xv.roundToPx(j15.offsetY));
                }
                return Unit.INSTANCE;
            }
            case 15:
            {
                final PxOffsetNode j16 = (PxOffsetNode)first;
                Measurable2 k15 = (Measurable2)second;
                PlacementScope xv = (PlacementScope)obj;
                // The offset function runs on every placement. Its packed result holds x in the
                // high 32 bits and y in the low 32. For example, (3L << 32) | 7 places at x 3, y
                // 7.
                final long i19 = ((PackedOffset)j16.offset.invoke(xv)).packedValue;
                if (j16.rtlAware) {
                    PlacementScope.placeRelativeWithLayer(xv, k15, (int) (i19 >> 32), (int) (i19 & 0xffffffffL), null, 12);
                }
                else {
                    PlacementScope.placeWithLayer(xv, k15, (int) (i19 >> 32), (int) (i19 & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 16:
            {
                final InsetNode j17 = (InsetNode)first;
                Measurable2 k17 = (Measurable2)second;
                PlacementScope xv = (PlacementScope)obj;
                // Same choice as kind 14, using start and top as the offsets.
                boolean z4 = j17.rtlAware;
                float start = j17.start;
                if (z4) {
                    PlacementScope.placeRelative(xv, k17, xv.roundToPx(start), xv.roundToPx(j17.top));
                }
                else {
                    PlacementScope.place(xv, k17, xv.roundToPx(start), xv.roundToPx(j17.top));
                }
                return Unit.INSTANCE;
            }
            case 17:
            {
                final PairAction j18 = (PairAction)first;
                final Session k18 = (Session)second;
                // The callback gets the newly selected language first and the session's current
                // language second.
                j18.invoke(((LanguageSelection)obj).language, ((LanguageSelection)k18.getLanguage().getValue()).language);
                return Unit.INSTANCE;
            }
            case 18:
            {
                final MutableStateHolder k19 = (MutableStateHolder)second;
                final ArrayList pinnedItems = (ArrayList)first;
                PlacementScope xv = (PlacementScope)obj;
                ItemPlacer placer = new ItemPlacer(0, pinnedItems);
                // The placing flag is true only while the placer runs and is reset right after it.
                // The holder is then read, and its value is not used.
                xv.placing = true;
                placer.invoke(xv);
                xv.placing = false;
                k19.getValue();
                return Unit.INSTANCE;
            }
            case 19:
            {
                final TouchState touchState = (TouchState)first;
                TouchFilter j19 = (TouchFilter)second;
                MotionEvent event = (MotionEvent)obj;
                // Action 0 is MotionEvent.ACTION_DOWN. Only a down event sets the dispatch state,
                // from the handler's result, and later events of the gesture are handled without
                // changing it.
                if (event.getActionMasked() == 0) {
                    touchState.dispatchState = ((Boolean)((AndroidViewCallback)j19.touchHandler()).handle(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                }
                else {
                    ((AndroidViewCallback)j19.touchHandler()).handle(event);
                }
                return Unit.INSTANCE;
            }
            case 20:
            {
                final BondManager pq3 = (BondManager)first;
                final ApiResponse response = (ApiResponse)second;
                byte[] data = (byte[])obj;
                // The manager's state is checked, with ErrorCode.Unavailable as the error code,
                // before the bytes are sent with the response.
                Checks.requireState(pq3.state(), ErrorCode.Unavailable);
                pq3.transport.send(data, response, null);
                return Unit.INSTANCE;
            }
            case 21:
            {
                final Device j25 = (Device)first;
                final Tab k25 = (Tab)second;
                ProductDemoFlowState device = (ProductDemoFlowState)obj;
                CacheRepository tabList = device.navigation;
                // Appends a copy of the device with the given tab to the navigation stack in a new
                // CacheRepository. Every other field argument is null, false or 0, and the last
                // integer is passed to copy unchanged.
                return ProductDemoFlowState.copy(device, null,
                        new CacheRepository(CollectionStrings.plus(tabList.stack, Device.copyWithTab(j25, k25))),
                        null, null, null, false, null, null, false, null, null, null, null, null, false, false, false,
                        null, 0.0, false, false, null, null, null, 33554429);
            }
            case 22:
            {
                final DeviceRecord j26 = (DeviceRecord)first;
                final ProductDemoTarget k26 = (ProductDemoTarget)second;
                ProductDemoFlowState device = (ProductDemoFlowState)obj;
                ProductDeviceSettings settings = j26.settings;
                boolean isDevice = settings.softOff;
                // Pushes a device keyed by the target's ordinal, written as an unsigned decimal
                // string, onto the Devices entry. softOff picks the Device tab over Screen and is
                // also passed as a flag.
                return ProductDemoFlowState.copy(device, null,
                        device.navigation.lookup(ResourceKey.Devices).push(new Device(Long.toUnsignedString(k26.ordinal), settings.softOff ? Tab.Device : Tab.Screen)),
                        k26, null, null, false, null, null, false, null, null, null, null, null, false, isDevice, false,
                        null, 0.0, false, false, null, null, null, 33521657);
            }
            case 23:
            {
                final ProductDemoTarget target = (ProductDemoTarget)first;
                DemoSyncState k28 = (DemoSyncState)second;
                ProductDemoFlowState device = (ProductDemoFlowState)obj;
                // The modal is Reconnecting when the sync state is reconnecting, and Syncing
                // otherwise.
                return ProductDemoFlowState.copy(device, null, null, target, k28.reconnecting ? DemoModal.Reconnecting : DemoModal.Syncing,
                        null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0,
                        false, false, null, null, null, 33554419);
            }
            case 24:
            {
                final Measurable2 j27 = (Measurable2)first;
                final LegalLinkHandler k27 = (LegalLinkHandler)second;
                PlacementScope gl3 = (PlacementScope)obj;
                // Places the child at the origin with a layer block built from the link handler.
                PlacementScope.placeRelativeWithLayer(gl3, j27, 0, 0, new KindCallback(26, k27), 4);
                return Unit.INSTANCE;
            }
            case 25:
            {
                final CompletableDeferred j28 = (CompletableDeferred)first;
                final ResultListener k28_2 = (ResultListener)second;
                // The deferred is completed before the optional listener receives the same value.
                j28.complete(obj);
                if (k28_2 != null) {
                    k28_2.accept(obj);
                }
                return Unit.INSTANCE;
            }
            case 26:
            {
                final EffectCoordinator j30 = (EffectCoordinator)first;
                Throwable cause = (Throwable)second;
                Throwable exception = (Throwable)obj;
                // Under the coordinator's lock, a CancellationException is dropped, while any
                // other exception is added as suppressed to the cause. When the cause is null, the
                // exception is ignored and failure is cleared.
                synchronized (j30.lock) {
                    if (cause != null) {
                        if (exception != null) {
                            if (exception instanceof CancellationException) {
                                exception = null;
                            }
                            if (exception != null) {
                                ExceptionUtil.addSuppressed(cause, exception);
                            }
                        }
                    }
                    else {
                        cause = null;
                    }
                    j30.failure = cause;
                    final RecomposerState u = j30.state;
                    RecomposerPhase shutDown = RecomposerPhase.ShutDown;
                    // Moves to ShutDown whatever state was set before.
                    u.set(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 27:
            {
                final ScrollDispatcher j31 = (ScrollDispatcher)first;
                final ScrollConfig config = (ScrollConfig)second;
                ScrollEvent k31 = (ScrollEvent)obj;
                // reversed flips the delta's sign. The orientation decides which OffsetMath.copy
                // is used, so that one component is set to zero before dispatching.
                float f7 = k31.reversed ? -1.0F : 1.0F;
                long a = k31.delta;
                j31.dispatch(1, OffsetMath.times(f7, config.orientation == Orientation2.Horizontal ? OffsetMath.copy(a, 0.0F, 1) : OffsetMath.copy(a, 0.0F, 2)));
                return Unit.INSTANCE;
            }
            case 28:
            {
                final Measurable2 j32 = (Measurable2)first;
                final LayerNode k32 = (LayerNode)second;
                // Places the child at the origin using the node's own layer block.
                PlacementScope.placeWithLayer((PlacementScope)obj, j32, 0, 0, k32.layerBlock, 4);
                return Unit.INSTANCE;
            }
            default:
            {
                final Function0 j34 = (Function0)first;
                final Function0 k34 = (Function0)second;
                CloseableResource resource = (CloseableResource)obj;
                // The first function always runs. The resource is closed when the second function
                // is null or returns true.
                j34.invoke();
                if (k34 != null ? ((Boolean)k34.invoke()).booleanValue() : z2) {
                    resource.close();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order differs from the main constructor: the state holder always goes to second and
     * the other value to first.
     */
    public ActionFunction2 (MutableStateHolder f, Object o, int i)
    {
        kind = i;
        second = f;
        first = o;
    }
}
