/*
 * Runs one of twenty-nine small callbacks behind a single Function1 type, chosen by the int tag
 * fixed at construction, with the two captured objects and the invoke argument cast to whatever
 * that branch expects. The branches cover several kinds of work: emitting or cancelling work when
 * a Throwable arrives, drawing over content in a DrawScope, registering something and returning a
 * Subscription-style object that undoes it, resolving typefaces, tracking regex match positions
 * and substituting format arguments, and updating a demo flow's state. Branches share no state
 * with each other; each reads and writes only the captured objects and the argument.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Runs one of several small callbacks, chosen by {@link #tag}, over the captured {@link #first} and {@link #second}. */
public final class DispatchLambda implements Function1 {
    /**
     * Tags 0 to 28 have their own branch and every other value falls to the default branch; a tag
     * paired with the wrong captured types fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final int tag;

    /**
     * The meaning and type of first and second differ per tag, so the same field holds an emitter
     * in one instance and a font resolver in another.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Most branches return Unit.INSTANCE; the others return a built object (flow,
        // subscription, typeface value, string, pixel offset), and tags 5 and 12 can return null.
        switch (tag) {
            case 0: {
                final EventEmitter eventEmitter = (EventEmitter) first;
                final CounterResetEvent event = (CounterResetEvent) second;
                final Throwable cause = (Throwable) arg;
                // The event is emitted whatever Throwable, possibly null, was passed in.
                eventEmitter.tryEmit(event);
                return Unit.INSTANCE;
            }
            case 1: {
                final FlowSink source = (FlowSink) first;
                final ViewBoundLauncher launcher = (ViewBoundLauncher) second;
                final CoroutineScope scope = (CoroutineScope) arg;
                // The new flow pairs the source with an IndexedTask of index 0 wrapping the
                // launcher.
                return new CollectingFlow(source, new IndexedTask(0, launcher));
            }
            case 2: {
                final PositionHost positionHost = (PositionHost) first;
                final PositionProvider popup = (PositionProvider) second;
                final DisposableEffectScope event = (DisposableEffectScope) arg;
                // The provider is replaced before update runs, so the update works with the new
                // popup provider; the returned PriorityTask(0) is the disposal result.
                positionHost.setPositionProvider(popup);
                positionHost.update();
                return new PriorityTask(0);
            }
            case 3: {
                final ApplierNode applierNode = (ApplierNode) first;
                final ModifierChain modifier = (ModifierChain) second;
                // The argument chain comes first and the captured modifier is appended after it
                // with then; the combined chain is what gets inserted.
                applierNode.insert(((ModifierChain) arg).then(modifier));
                return Unit.INSTANCE;
            }
            case 4: {
                final RectAttachNode node = (RectAttachNode) first;
                final RectRegistry holder = (RectRegistry) second;
                final DetachEvent event = (DetachEvent) arg;
                // Registration and handle are each released only if present and then nulled, so a
                // second detach finds nulls and does nothing more.
                RectEntry registration = node.registration;
                if (registration != null) {
                    registration.dispose();
                }
                node.registration = null;
                Handle handle = holder.handle;
                if (handle != null) {
                    handle.close(Unit.INSTANCE);
                }
                holder.handle = null;
                return Unit.INSTANCE;
            }
            case 5: {
                final DispatcherHolder holder = (DispatcherHolder) first;
                final SupplierHolder binding = (SupplierHolder) second;
                final DisposableEffectScope event = (DisposableEffectScope) arg;
                // The navigation dispatcher is preferred; the back-press dispatcher is used only
                // when it is null.
                final NavigationDispatcher dispatcher = holder.navigationDispatcher;
                if (dispatcher != null) {
                    dispatcher.register(binding);
                } else {
                    final BackPressDispatcher provider = holder.backPressDispatcher;
                    // With both dispatchers null nothing is registered, "Unreachable" is logged
                    // and the caller gets null instead of a subscription.
                    if (provider == null) {
                        Logger.log("Unreachable");
                        return null;
                    }
                    provider.register(binding);
                }
                // Subscription kind 0 keeps holder and binding so the registration can be undone
                // later.
                final Subscription subscription = new Subscription(0, holder, binding);
                return subscription;
            }
            case 6: {
                final Measurable2 measurable = (Measurable2) first;
                final BlockGraphicsLayerModifier node = (BlockGraphicsLayerModifier) second;
                // The measurable is placed at the origin with the node's block as its layer block.
                PlacementScope.placeWithLayer((PlacementScope) arg, measurable, 0, 0, node.block, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                final PathShape path = (PathShape) first;
                final ValueConsumer brush = (ValueConsumer) second;
                final DrawScope scope = (DrawScope) arg;
                // Content is drawn first so the path lands on top of it.
                scope.drawContent();
                DrawHelpers.drawPath(scope, path, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                final PathHolder pathHolder = (PathHolder) first;
                final ValueConsumer brush = (ValueConsumer) second;
                final DrawScope scope = (DrawScope) arg;
                scope.drawContent();
                // Same as tag 7, but the path is read from the holder each time, so a replaced
                // path is drawn on the next call.
                DrawHelpers.drawPath(scope, pathHolder.path, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 9: {
                final RequestQueue queue = (RequestQueue) first;
                final QueuedRequest request = (QueuedRequest) second;
                final Throwable cause = (Throwable) arg;
                // The cancelled request leaves the queue whatever the Throwable argument holds.
                queue.requests.remove(request);
                return Unit.INSTANCE;
            }
            case 10: {
                final PainterState painterState = (PainterState) first;
                final ValueConsumer brush = (ValueConsumer) second;
                final DrawScope scope = (DrawScope) arg;
                scope.drawContent();
                // The fill is drawn only while loading or error is true; in the idle or loaded
                // state just the content shows.
                if (!((Boolean) painterState.loadingState.getValue()).booleanValue()) {
                    if (!((Boolean) painterState.errorState.getValue()).booleanValue()) {
                        return Unit.INSTANCE;
                    }
                }
                DrawHelpers.drawFill(scope, brush, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            }
            case 11: {
                final EventEmitter eventEmitter = (EventEmitter) first;
                final UiEvent sideEffect = (UiEvent) second;
                final Throwable cause = (Throwable) arg;
                eventEmitter.tryEmit(sideEffect);
                return Unit.INSTANCE;
            }
            case 12: {
                final CachedFontResolver resolver = (CachedFontResolver) first;
                final TypefaceRequest request = (TypefaceRequest) second;
                final Function1 onLoaded = (Function1) arg;
                // These getClass calls act as null checks: a null loader or cache throws
                // NullPointerException before any work.
                resolver.fontLoader.getClass();
                resolver.typefaceCache.getClass();
                final KeyHolder2 fontFamily = request.fontFamily;
                final TypefaceValue typefaceValue;
                // A missing family or the default family maps onto the platform's built-in
                // typefaces.
                if (fontFamily == null || fontFamily instanceof DefaultFontFamily) {
                    final FontWeight fontWeight = request.fontWeight;
                    final int fontStyle = request.fontStyle;
                    final Typeface typeface;
                    // Style 0 with NORMAL reuses Typeface.DEFAULT and style 0 with BOLD reuses
                    // DEFAULT_BOLD; any other mix is created, e.g. style 1 with weight 700 gives
                    // create(DEFAULT, 700, true).
                    if (fontStyle == 0 && ComposeHelpersKt2.objectsEqual(fontWeight, FontWeight.NORMAL)) {
                        typeface = Typeface.DEFAULT;
                    } else if (fontStyle == 0 && ComposeHelpersKt2.objectsEqual(fontWeight, FontWeight.BOLD)) {
                        typeface = Typeface.DEFAULT_BOLD;
                    } else {
                        boolean italic = false;
                        // Only style 1 counts as italic; any other non-zero style is created
                        // upright.
                        if (fontStyle == 1) {
                            italic = true;
                        }
                        typeface = Typeface.create(Typeface.DEFAULT, fontWeight.weight, italic);
                    }
                    typefaceValue = new TypefaceValue(typeface);
                } else if (fontFamily instanceof ResourceFontSource) {
                    // A resource family supplies the typeface already held by its holder.
                    typefaceValue = new TypefaceValue((Typeface) ((ResourceFontSource) fontFamily).holder.typeface);
                } else {
                    // Any other family type yields null, which leads to the log line and a null
                    // result below.
                    typefaceValue = null;
                }
                if (typefaceValue != null) {
                    return typefaceValue;
                }
                // onLoaded is never called on this path, so the caller sees only the null return.
                Logger.log("Could not load font");
                return null;
            }
            case 13: {
                final HandlerHolder handlerHolder = (HandlerHolder) first;
                final Runnable task = (Runnable) second;
                final Throwable cause = (Throwable) arg;
                // Removes the pending runnable from the handler so it does not run after the
                // cancellation.
                handlerHolder.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 14: {
                final CounterState counterState = (CounterState) first;
                final CounterState counterState2 = (CounterState) second;
                final MatchResultWrapper matchResultWrapper = (MatchResultWrapper) arg;
                // An index of -1 means unset, so counterState records only the first match's
                // start, while counterState2 always moves to one past the latest match end;
                // matches at 3..5 then 10..12 leave 3 and 13.
                if (counterState.index == -1) {
                    counterState.index = matchResultWrapper.range().getFirst();
                }
                counterState2.index = matchResultWrapper.range().getLast() + 1;
                // Each match is mapped to an empty string.
                return "";
            }
            case 15: {
                final Observer observer = (Observer) first;
                final DisposableEffectScope event = (DisposableEffectScope) arg;
                // The captured second object is subscribed to the observer's source; Subscription
                // kind 1 carries both so it can be removed.
                observer.source.subscribe(second);
                return new Subscription(1, observer, second);
            }
            case 16: {
                final Registry registry = (Registry) first;
                final Source source = (Source) second;
                final Map map = (Map) arg;
                // Builds an Observer over the registry, the map passed in and the captured source.
                return new Observer(registry, map, source);
            }
            case 17: {
                final CounterState counterState = (CounterState) first;
                final String[] args = (String[]) second;
                final MatchResultWrapper matchResult = (MatchResultWrapper) arg;
                matchResult.getClass();
                // A "%%" match becomes a literal "%" and consumes no argument.
                final String group = matchResult.matcher.group();
                group.getClass();
                String replacement = "%";
                if (!group.equals("%%")) {
                    // Group 1 is read as a 1-based position, so "2" picks args[1]; with no number
                    // the counter is used and then advanced, so two bare placeholders take args[0]
                    // and args[1].
                    final Integer intOrNull = StringUtils.toIntOrNull((String) ((MatchGroups) matchResult.groups()).get(1));
                    final int n;
                    if (intOrNull != null) {
                        n = intOrNull.intValue() - 1;
                    } else {
                        n = counterState.index++;
                    }
                    // A position of 0 gives n = -1 and, like any index at or past args.length,
                    // hits the "Missing product string argument" error.
                    if (n >= 0 && n < args.length) {
                        replacement = args[n];
                    } else {
                        ThrowingAdapter.throwIllegalArgument("Missing product string argument");
                        replacement = null;
                    }
                }
                return replacement;
            }
            case 18: {
                final SessionRegistry registry = (SessionRegistry) first;
                final Object starter = second;
                final Object eventList = arg;
                // Queues an UpdateEvent pairing the captured starter with the argument for later
                // processing.
                registry.pendingEvents.add(new UpdateEvent(starter, eventList));
                return Unit.INSTANCE;
            }
            case 19: {
                final CacheEvictor cacheEvictor = (CacheEvictor) first;
                final AvatarPickerActions avatarPickerActions = (AvatarPickerActions) second;
                ((DisposableEffectScope) arg).getClass();
                // Subscription kind 3 carries the evictor and the actions so the effect can be
                // disposed later.
                return new Subscription(3, cacheEvictor, avatarPickerActions);
            }
            case 20: {
                final ToggleState toggleState = (ToggleState) first;
                final ScaleSource scaleSource = (ScaleSource) second;
                final DrawScope scope = (DrawScope) arg;
                scope.getClass();
                final DrawHelpers helpers = scope.helpers;
                scope.drawContent();
                // The packed long holds x in the high 32 bits and y in the low 32 bits, each as
                // float bits.
                final long position = ((PackedOffset) toggleState.position$delegate.getValue()).packedValue;
                final long center;
                // 0x7FC000007FC00000 packs two NaN halves, i.e. no position is set.
                if ((position & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // Each coordinate is divided by 44 dp in pixels and scaled by the canvas
                    // dimension, so a position equal to 44 dp maps to the full width or height and
                    // half of that maps to the middle.
                    final float toPx = scope.toPx(44.0f);
                    final float x = Float.intBitsToFloat((int) (position >> 32)) / toPx * Float.intBitsToFloat((int) (helpers.size() >> 32));
                    final float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) / toPx * Float.intBitsToFloat((int) (helpers.size() & 0xFFFFFFFFL));
                    // y is masked to 32 bits so its sign extension cannot overwrite the x bits in
                    // the high half.
                    center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                } else {
                    center = helpers.center();
                }
                final long inner = ColorValue.GRADIENT_INNER;
                // The inner colour stays flat from 0 to 0.65 of the radius, then blends to the
                // outer colour at 1.0.
                final ColorStop[] array = {new ColorStop(Float.valueOf(0.0f), new ColorValue(inner)), new ColorStop(Float.valueOf(0.65f), new ColorValue(inner)), new ColorStop(Float.valueOf(1.0f), new ColorValue(ColorValue.GRADIENT_OUTER))};
                final float scaleFor = SizeUtils.scaleFor(helpers.size());
                // The radius grows with scale: 0 gives 0.15 and 0.5 gives 1.05, times the
                // size-based factor.
                DrawHelpers.drawFill(scope, BrushFactory.radialGradient(array, center, (scaleSource.scale() * 1.8f + 0.15f) * scaleFor), 0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            }
            case 21: {
                final DeviceRecord record = (DeviceRecord) first;
                final ProfileController profileController = (ProfileController) second;
                final ProductContentItem item = (ProductContentItem) arg;
                item.getClass();
                // Finds the first media whose mediaId sequence, printed as an unsigned decimal,
                // equals the item key; candidate ends null when none matches.
                final Iterator iterator = record.media.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!ComposeHelpersKt2.objectsEqual(Long.toUnsignedString(((ProductDemoMedia) candidate).mediaId.sequence), item.key));
                final ProductDemoMedia media = (ProductDemoMedia) candidate;
                if (media != null) {
                    final ProductDemoMediaId mediaId = media.mediaId;
                    profileController.getClass();
                    // Work continues only if there is a target item, the modal is Content and the
                    // state allows selecting that item.
                    final DeviceRecord targetItem = profileController.getState().findTargetItem();
                    if (targetItem != null && profileController.getState().modal == DemoModal.Content && profileController.getState().canSelect(targetItem)) {
                        final List medias = targetItem.media;
                        if (medias == null || !medias.isEmpty()) {
                            // Returns early unless the found mediaId is among the target item's
                            // media.
                            final Iterator mediaIterator = medias.iterator();
                            do {
                                if (!mediaIterator.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                            } while (!((ProductDemoMedia) mediaIterator.next()).mediaId.equals(mediaId));
                            // When the flow has not ended, the state is copied with the modal
                            // switched to MediaDelete and the found mediaId set, then stored.
                            if (!profileController.getState().ended) {
                                final cy2 stateStore = profileController.stateStore;
                                final ProductDemoFlowState state = profileController.getState();
                                state.getClass();
                                final ProductDemoFlowState updated = ProductDemoFlowState.copy(state, null, null, null, DemoModal.MediaDelete, null, false, mediaId, null, false, null, null, null, null, null, false, false, false, null, 0.0d, false, false, null, null, null, 33554359);
                                stateStore.getClass();
                                stateStore.i(null, updated);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final JSONObject layout = (JSONObject) first;
                final Density density = (Density) second;
                ((Measurable2) arg).getClass();
                // The offset is brandOffsetY plus the ink-centre fraction of brandHeight, scaled
                // by density and truncated; height 40, fraction 0.5 and offset 10 at density 2
                // give 60.
                final float brandHeight = JsonValues.readFloat(layout, "brandHeight");
                final float inkCenter = JsonValues.readFloat(layout, "brandLinkInkCenterFraction") * brandHeight;
                final float offset = JsonValues.readFloat(layout, "brandOffsetY") + inkCenter;
                return (int) (density.density() * offset);
            }
            case 23: {
                final LifecycleOwner target = (LifecycleOwner) first;
                final ProfileController controller = (ProfileController) second;
                ((DisposableEffectScope) arg).getClass();
                // The watcher is added first so later lifecycle changes reach it, then playback is
                // set from the current state: true at RESUMED, false below it.
                final LifecycleWatcher watcher = new DemoPlaybackWatcher(0, controller);
                target.getLifecycle().addObserver(watcher);
                controller.applyPlaybackMode(target.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0);
                // Subscription kind 4 keeps the owner and watcher so the observer can be removed
                // on dispose.
                return new Subscription(4, target, watcher);
            }
            case 24: {
                final ProfileController controller = (ProfileController) first;
                final ActionHandler handler = (ActionHandler) second;
                final ModalTarget modalTarget = (ModalTarget) arg;
                modalTarget.getClass();
                // Opens the Avatar modal for the given target through the controller and handler.
                ComposeRunner.startModal(controller, handler, DemoModal.Avatar, modalTarget);
                return Unit.INSTANCE;
            }
            case 25: {
                final ef0 handler = (ef0) first;
                final DeviceRecord record = (DeviceRecord) second;
                final FilterPredicate predicate = (FilterPredicate) arg;
                predicate.getClass();
                handler.h(record.target, predicate);
                return Unit.INSTANCE;
            }
            case 26: {
                final NativeProductEnvironment productEnvironment = (NativeProductEnvironment) first;
                final Integer number = (Integer) second;
                final DrawTarget target = (DrawTarget) arg;
                target.getClass();
                final String label;
                // A known number gives a formatted label with a prefix and a percent suffix; null
                // selects a fixed label instead.
                if (number != null) {
                    label = BitUtils.format(number.intValue(), "\u7535\u91cf ", "%");
                } else {
                    label = "\u7535\u6c60\u7535\u91cf\u672a\u77e5";
                }
                // Labels go through the environment's text cache, so repeated labels look up the
                // same entry.
                DrawHelper.drawText(target, productEnvironment.textCache.lookup(label));
                return Unit.INSTANCE;
            }
            case 27: {
                final NativeProductEnvironment productEnvironment = (NativeProductEnvironment) first;
                final ProductDeviceCardState productDeviceCardState = (ProductDeviceCardState) second;
                final DrawTarget target = (DrawTarget) arg;
                target.getClass();
                // The label is a fixed prefix followed by the card's current connection label.
                DrawHelper.drawText(target, productEnvironment.textCache.lookup("\u72b6\u6001\uff1a".concat(productDeviceCardState.getConnectionLabel())));
                return Unit.INSTANCE;
            }
            case 28: {
                final Tab product = (Tab) first;
                final Tab tab = (Tab) second;
                final DrawTarget target = (DrawTarget) arg;
                target.getClass();
                // The flag is set only when both references are the same Tab object; equals is not
                // consulted.
                DrawHelper.drawFlag(target, product == tab);
                return Unit.INSTANCE;
            }
            default: {
                final NativeProductEnvironment nativeProductEnvironment = (NativeProductEnvironment) first;
                final Function0 alphaProvider = (Function0) second;
                final DrawHelpers helpers = (DrawHelpers) arg;
                helpers.getClass();
                final long backdrop = ColorValue.BACKDROP;
                // The alpha is the provider's value times the "backdrop.primaryAlpha" token, so
                // 0.5 and 0.8 give a backdrop at 0.4 alpha.
                final float v = nativeProductEnvironment.resources.getFloat("surface-tokens", "backdrop.primaryAlpha");
                final long color = ColorValue.withAlpha(((Number) alphaProvider.invoke()).floatValue() * v, backdrop);
                DrawHelpers.drawBackdrop(helpers, color, 0L, 0L, null, 126);
                return Unit.INSTANCE;
            }
        }
    }
}
