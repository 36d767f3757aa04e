/*
 * Holds twenty-six coroutine bodies in one suspend-lambda class. id picks the body: ids 0 to 24
 * each have their own branch, and the fallback branch serves id 25. label records where a
 * suspended body resumes. first, second and third carry the captured values, and some bodies also
 * keep locals in them across a suspension. invoke casts the receiver, calls create to copy the
 * captured values into a fresh instance with the same id, and starts invokeSuspend with Unit. Each
 * body runs until a suspending call, sets label just before it and returns the suspension marker
 * if the call suspends. On resume it rethrows any failure carried in the result and continues from
 * that label. Body 4 runs body 3, and body 12 runs body 17.
 */
package unnamed

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid
import org.json.JSONObject
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Lifecycle as LifecycleTracker
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import unnamed.PassedValue as AssetStore
import unnamed.PassedValue as DeviceScope
import unnamed.PassedValue as DragChange
import unnamed.PassedValue as DragScope
import unnamed.PassedValue as EmitterScope
import unnamed.PassedValue as FlowSink
import unnamed.PassedValue as GestureConfig
import unnamed.PassedValue as HoverEvent
import unnamed.PassedValue as ImageAsset
import unnamed.PassedValue as NodeCoordinates
import unnamed.PassedValue as PointerInput
import unnamed.PassedValue as PointerScope
import unnamed.PassedValue as PressEvent
import unnamed.ProducerStart as StartMode
import unnamed.ForwardedFlow as SourceFlow
import unnamed.UnitResult as UnitValue
import kotlin.coroutines.CoroutineContext as ContextRef
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import unnamed.AnimationValue as StateReader
import unnamed.AvatarOperation as AvatarSource
import unnamed.DemoModal as ProfileError
import unnamed.EntryConnector as DeviceConnector
import unnamed.HostTask as SessionTask
import unnamed.LinkAttemptState as ConnectionState
import unnamed.MediaInput as MediaFile
import unnamed.MutableValue as MutableStateValue
import unnamed.ProductDemoFlowState as ProfileState
import unnamed.ProfileController as ProfileViewModel
import unnamed.WindowLayoutSource as FlowSource

/**
 * Suspend lambda bodies sharing one class; [id] selects the body that runs.
 */
class AvatarUpdateJob : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the state machine. It is 0 on the first run and afterwards holds the value
     * set just before the last suspending call, so invokeSuspend knows which step follows a
     * resume.
     */
    @JvmField var label: Int = 0
    /**
     * Chooses which body invoke, create and invokeSuspend run. It is fixed at construction and
     * passed unchanged into every copy made by create.
     */
    @JvmField val id: Int
    /**
     * Third captured value. Unlike first and second, it is never reassigned after construction.
     * second is the middle captured value and is only reassigned by body 6, which keeps its
     * iterator there.
     */
    @JvmField val third: Any?
    @JvmField var second: Any? = null
    /**
     * Either a captured value or, for the ids whose create branch uses .also, the receiver passed
     * to invoke. Bodies 6, 7, 11, 23 and 24 also store a local here while suspended, and bodies
     * 12, 13 and 23 set it to null before suspending.
     */
    @JvmField var first: Any? = null

    /**
     * Used when all three captured values are known at creation, so first is copied here rather
     * than taken from the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, id: Int) : super(2, completion) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null. create fills it from the receiver where a body needs one, and bodies 7
     * and 11 later use it to hold their target state.
     */
    constructor(second: Any?, third: Any?, completion: CoroutineContinuation?, id: Int) : super(2, completion) {
        this.id = id
        this.second = second
        this.third = third
    }

    /**
     * Always builds body 6, the channel consumer, with the channel kept in third and first and
     * second left for its loop locals.
     */
    constructor(channel: ChannelImpl?, completion: CoroutineContinuation?) : super(2, completion) {
        id = 6
        third = channel
    }

    companion object {
        /**
         * Returns a copy of the given state built by ProfileState.copy with every listed override
         * empty and a fixed mask. updateAvatar writes this copy when it finishes and when a
         * Throwable escapes its inner handlers.
         */
        @JvmStatic
        fun withCleared(state: ProfileState?): ProfileState {
            return ProfileState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null,
                null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554175)
        }
    }

    /**
     * Loads the picked avatar, saves it while it is still the pending one and clears the pending avatar afterwards.
     */
    private fun updateAvatar(result: Any?): Any? {
        // key is the avatar this job handles. Each state write below first compares it with the
        // view model's current pending avatar, so a job for an older pick leaves a newer pick's
        // state alone.
        val key = third as AvatarSource?
        val viewModel = second as ProfileViewModel
        // Only labels 0, 1 and 2 are used here: 0 before loading, 1 after load resumes and 2 after
        // saveAvatar resumes.
        val state = label
        val unit = Unit
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (state != 0 && state != 1 && state != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The failure check for label 0 runs outside the try blocks, so a failed start result
        // propagates without any state being written.
        if (state == 0) {
            ResultChecks.throwIfFailure(result)
        }
        try {
            try {
                var saved = false
                // Resumed after saveAvatar: the save has finished, so the job goes straight to the
                // refresh and toast without loading or saving again.
                if (state == 2) {
                    ResultChecks.throwIfFailure(result)
                    saved = true
                } else {
                    val loaded: Any?
                    if (state == 1) {
                        ResultChecks.throwIfFailure(result)
                        // Resumed after load: the result carries the loaded media.
                        loaded = result
                    } else {
                        val loader = first as AvatarLoader
                        // label is set before the call so that, if load suspends, the next resume
                        // takes the state-1 branch.
                        label = 1
                        loaded = loader.load(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // The save below happens only while key is still the pending avatar and the
                    // profile is not dismissed. Otherwise the loaded media is dropped and saved
                    // stays false, so no refresh or toast follows.
                    val data = loaded as MediaFile?
                    if (Equality.same(viewModel.state().pendingAvatar, key) && !viewModel.state().dismissed) {
                        val repository = viewModel.repository
                        label = 2
                        // label 2 is set first so a suspended save resumes in the state-2 branch.
                        if (repository.saveAvatar(key, data, this) === suspended) {
                            return suspended
                        }
                        saved = true
                    }
                }
                // saved is true only after saveAvatar completed, either without suspending or on
                // the label-2 resume.
                if (saved) {
                    viewModel.refresh()
                    val stateFlow = viewModel.stateFlow
                    // The updated state is skipped if the profile was dismissed meanwhile. The
                    // refresh above and the toast below still run in that case.
                    if (!viewModel.state().dismissed) {
                        val updated = ProfileState.copy(viewModel.state(), null, null, null, null, null, false, null,
                            null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false,
                            null, null, null, 33554295)
                        stateFlow.compareAndSet(null, updated)
                    }
                    // Shown after each completed save, including when the profile was dismissed
                    // before the state update.
                    viewModel.showToast("\u5934\u50cf\u5df2\u66f4\u65b0")
                }
            } catch (e: CancellationException) {
                // Cancellation only skips the save; the pending avatar is still cleared below
            } catch (e: Exception) {
                // Any other Exception from load or save writes a state carrying AvatarSaveFailure.
                // This happens only while key is still pending and the profile is not dismissed.
                // Execution then continues to the final clearing check.
                if (Equality.same(viewModel.state().pendingAvatar, key) && !viewModel.state().dismissed) {
                    val stateFlow = viewModel.stateFlow
                    val failed = ProfileState.copy(viewModel.state(), null, null, null, ProfileError.AvatarSaveFailure,
                        null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0,
                        false, false, null, null, null, 33554423)
                    stateFlow.compareAndSet(null, failed)
                }
            }
        } catch (e: Throwable) {
            // Reached for a Throwable the inner handlers do not catch, such as an Error. Here the
            // cleared state is written when key is pending or nothing is pending, and the profile
            // is not dismissed. Then the throwable is rethrown.
            if ((Equality.same(viewModel.state().pendingAvatar, key) || viewModel.state().pendingAvatar == null)
                && !viewModel.state().dismissed) {
                viewModel.stateFlow.compareAndSet(null, withCleared(viewModel.state()))
            }
            throw e
        }
        // Example: this job has key A, but the user has since picked B. Pending is B, so the job
        // returns without touching B. If pending is A or null and the profile is not dismissed,
        // the cleared state is written below.
        if (!Equality.same(viewModel.state().pendingAvatar, key) && viewModel.state().pendingAvatar != null
            || viewModel.state().dismissed) {
            return unit
        }
        viewModel.stateFlow.compareAndSet(null, withCleared(viewModel.state()))
        return unit
    }

    /**
     * Every id takes the same path. The receiver is cast to the type its body expects, create
     * builds a fresh instance with the captured values, and invokeSuspend starts it with Unit as
     * the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (id) {
            0 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            1 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            2 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            3 -> (create(completion as CoroutineContinuation?, value as PointerScope?) as AvatarUpdateJob).invokeSuspend(unit)
            4 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            5 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            6 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            7 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            8 -> (create(completion as CoroutineContinuation?, value as DeviceScope?) as AvatarUpdateJob).invokeSuspend(unit)
            9 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            10 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            11 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            12 -> (create(completion as CoroutineContinuation?, value as EmitterScope?) as AvatarUpdateJob).invokeSuspend(unit)
            13 -> (create(completion as CoroutineContinuation?, value as ProducerJob?) as AvatarUpdateJob).invokeSuspend(unit)
            14 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            15 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            16 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            17 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            18 -> (create(completion as CoroutineContinuation?, value as DragScope?) as AvatarUpdateJob).invokeSuspend(unit)
            19 -> (create(completion as CoroutineContinuation?, value as PointerScope?) as AvatarUpdateJob).invokeSuspend(unit)
            20 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            21 -> (create(completion as CoroutineContinuation?, value as EmitterScope?) as AvatarUpdateJob).invokeSuspend(unit)
            22 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            23 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            24 -> (create(completion as CoroutineContinuation?, value as ScopeHandle?) as AvatarUpdateJob).invokeSuspend(unit)
            else -> (create(completion as CoroutineContinuation?, value as ProducerJob?) as AvatarUpdateJob).invokeSuspend(unit)
        }
    }

    /**
     * Copies the captured values into a new instance with the same id and the given completion.
     * For the .also branches the receiver becomes first. For the other branches value is ignored
     * and first is copied from this instance.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (id) {
            // Bodies 0 and 5 capture an emitter, an event and an optional callback.
            0 -> AvatarUpdateJob(first as InteractionEmitter?, second as PressEvent?, third as CompletionCallback?, completion, 0)
            1 -> AvatarUpdateJob(first as ScrollResponder?, second as NodeCoordinates?, third as BoundsCalculator?, completion, 1)
            // Body 2 takes its receiver scope as first so the producer can be started in that
            // scope.
            2 -> AvatarUpdateJob(second as FlowSink?, third as BufferedFlow?, completion, 2).also { it.first = value }
            3 -> AvatarUpdateJob(second as GestureScope?, third as TwoArgFunction?, completion, 3).also { it.first = value }
            4 -> AvatarUpdateJob(first as GestureScope?, second as PointerInput?, third as TwoArgFunction?, completion, 4)
            5 -> AvatarUpdateJob(first as InteractionEmitter?, second as HoverEvent?, third as CompletionCallback?, completion, 5)
            6 -> AvatarUpdateJob(third as ChannelImpl?, completion)
            // Body 7 leaves first null. It holds the target state while the load is pending.
            7 -> AvatarUpdateJob(second as AssetStore?, third as MutableStateValue?, completion, 7)
            8 -> AvatarUpdateJob(first as Session?, second as DeviceClient?, third as DeviceEntry?, completion, 8)
            9 -> AvatarUpdateJob(first as SplashState?, second as AnimatedFloat?, third as JSONObject?, completion, 9)
            10 -> AvatarUpdateJob(first as MediaFile?, second as MutableStateValue?, third as MutableStateValue?, completion, 10)
            11 -> AvatarUpdateJob(second as SplashState?, third as MutableStateValue?, completion, 11)
            12 -> AvatarUpdateJob(second as LifecycleTracker?, third as Activity?, completion, 12).also { it.first = value }
            // Body 13 gets the producer as first. second is the optional timeout in milliseconds.
            13 -> AvatarUpdateJob(second as Long?, third as ScanService?, completion, 13).also { it.first = value }
            14 -> AvatarUpdateJob(first as ConnectionManager?, second as DeviceEntry?, third as UUID?, completion, 14)
            // Body 15 is the avatar update handled by updateAvatar.
            15 -> AvatarUpdateJob(first as AvatarLoader?, second as ProfileViewModel?, third as AvatarSource?, completion, 15)
            16 -> AvatarUpdateJob(second as SheetController?, third as GestureConfig?, completion, 16).also { it.first = value }
            17 -> AvatarUpdateJob(second as LifecycleTracker?, third as TaskLambda?, completion, 17).also { it.first = value }
            18 -> AvatarUpdateJob(second as EventFlow?, third as DragController?, completion, 18).also { it.first = value }
            19 -> AvatarUpdateJob(second as DragController?, third as TwoArgFunction?, completion, 19).also { it.first = value }
            20 -> AvatarUpdateJob(second as StateReader?, third as AnimatedFloat?, completion, 20).also { it.first = value }
            21 -> AvatarUpdateJob(second as ContextRef?, third as SourceFlow?, completion, 21).also { it.first = value }
            22 -> AvatarUpdateJob(first as PositionLambda?, second as DragChange?, third as PointerSample?, completion, 22)
            23 -> AvatarUpdateJob(second as PendingResult?, third as TwoArgFunction?, completion, 23).also { it.first = value }
            24 -> AvatarUpdateJob(second as SessionHost?, third as SessionTask?, completion, 24)
            else -> AvatarUpdateJob(second as FlowSource?, third as Activity?, completion, 25).also { it.first = value }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Each branch reads this state: 0 starts the body, and any other label it knows resumes
        // after the matching suspending call.
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        when (id) {
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        // A label this body never sets is reported through Errors.illegalState,
                        // and null is returned if that call returns.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after emit: a failed emit is rethrown here, so the callback runs
                    // only after a successful emit.
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Body 0 emits a press interaction and then notifies the optional callback.
                    val emitter = first as InteractionEmitter
                    val event = second as PressEvent?
                    label = 1
                    if (emitter.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                // A null callback simply ends the body with Unit.
                val callback = third as CompletionCallback?
                if (callback != null) {
                    callback.onDone()
                }
                return Unit
            }
            1 -> {
                val unit = Unit
                // Body 1 brings a node's bounds into view. It returns at once when there are no
                // bounds or they are already visible. Otherwise it queues a scroll request and
                // waits until that request is resumed or cancelled.
                val responder = first as ScrollResponder
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scroller = responder.scroller
                    val provider = BoundsProvider(responder, second as NodeCoordinates?, third as BoundsCalculator?)
                    // label becomes 1 before any suspension, so the later resume only checks the
                    // result.
                    label = 1
                    // Example: null bounds, or bounds already in view, give Unit without creating
                    // any request. Only bounds outside the view reach the queueing code.
                    val bounds = provider.currentBounds() as Bounds?
                    val outcome: Any?
                    if (bounds != null && !ViewportScroller.isInView(scroller, bounds, 0L, 0L, 3)) {
                        // A cancellable continuation wraps this job, so the queued request can be
                        // resumed or cancelled from the scroller side.
                        val continuation = CancellableCont(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val request = ScrollRequest(provider, continuation)
                        val queue = scroller.requestQueue
                        val requests = queue.requests
                        // The bounds are read a second time. If they are now null, the
                        // continuation is resumed at once and the request is never queued.
                        val requestBounds = provider.currentBounds() as Bounds?
                        if (requestBounds == null) {
                            continuation.resumeWith(unit)
                        } else {
                            // The cancellation handler, built from the queue and the request, is
                            // attached before the request is inserted.
                            continuation.invokeOnCancellation(CallbackLambda(9, queue, request))
                            // The scan walks the queue from its last index down to index 0.
                            val range = CoroutineHelpers.rangeUntil(0, requests.size)
                            val start = range.first
                            var index = range.last
                            run enqueue@{
                                if (start <= index) {
                                    while (true) {
                                        val otherBounds = (requests.content[index] as ScrollRequest).boundsProvider.currentBounds() as Bounds?
                                        if (otherBounds != null) {
                                            val intersection = requestBounds.intersect(otherBounds)
                                            // The new bounds lie wholly inside the queued
                                            // request's bounds, so the new request goes right
                                            // after it and the scan stops. Example: queued A is
                                            // (0,0,100,100) and the new request is (10,10,20,20).
                                            // The intersection equals the new bounds, so the new
                                            // request is inserted at index 1.
                                            if (intersection == requestBounds) {
                                                requests.add(index + 1, request)
                                                return@enqueue
                                            }
                                            // When the new bounds contain the queued one, nothing
                                            // is cancelled and the scan moves on. Only when
                                            // neither rectangle contains the other is the
                                            // interruption cause built.
                                            if (intersection != otherBounds) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.content[index] as ScrollRequest).continuation.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        // The scan ends after checking index start, which is 0.
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No queued request contains the new bounds, so the request goes
                                // to the front of the queue.
                                requests.add(0, request)
                            }
                            // The animation is started only when the scroller is idle. Otherwise
                            // the request just waits in the queue.
                            if (!scroller.animating) {
                                scroller.startAnimation(0L)
                            }
                        }
                        val awaited = continuation.awaitResult()
                        // awaitResult gives the suspension marker while the request is pending.
                        // Any other return is mapped to Unit.
                        outcome = if (awaited !== suspended) unit else awaited
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val unit = Unit
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Body 2 forwards a buffered flow into a sink through a producer channel
                    // started in the receiver scope.
                    val scope = first as ScopeHandle?
                    val sink = second as FlowSink?
                    val flow = third as BufferedFlow
                    val context = flow.context
                    val capacity = flow.capacity
                    // A capacity of -3 becomes -2 before the channel is created. Any other
                    // capacity, for example 64, is passed on unchanged.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.overflow
                    val start = StartMode.ATOMIC
                    // The block given to the producer wraps the flow, and the producer is started
                    // with ATOMIC mode.
                    val block = TaskLambda(flow, null, 8)
                    val channel = MiscUtils.createChannel(channelCapacity, 4, overflow)
                    // The producer's context is built from the receiver scope and the flow's own
                    // context.
                    val producerContext = ContextUtils.newContext(scope, context)
                    val producer = ProducerJob(producerContext, channel)
                    producer.start(start, producer, block)
                    label = 1
                    // emitAll drains the producer into the sink, and the body finishes when that
                    // call completes.
                    val emitted = SharedUtils.emitAll(sink, producer, true, this)
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // Body 3 keeps the gesture's pressed flag true while the block runs and sets it
                // back to false on every exit.
                val pressed = (second as GestureScope).pressed
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume also resets pressed before it is rethrown, so
                    // the flag does not stay true after a failed block.
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        pressed.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as PointerScope?
                    pressed.setValue(true)
                    // pressed is already true here. Both a thrown block and a normal return set it
                    // back to false.
                    try {
                        val block = third as TwoArgFunction
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        pressed.setValue(false)
                        throw e
                    }
                }
                pressed.setValue(false)
                return Unit
            }
            4 -> {
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Body 4 runs the gesture block wrapped in body 3, so pressed is tracked for
                    // the block's whole run.
                    val gesture = first as GestureScope
                    val handler = gesture.pointerHandler
                    val gestureState = gesture.gestureState
                    // The body-3 job built next gets the gesture as second and the block as third,
                    // matching what body 3 reads. Its first comes from the receiver at invoke
                    // time.
                    val input = second as PointerInput?
                    val block = AvatarUpdateJob(gesture, third as TwoArgFunction?, null, 3)
                    label = 1
                    // runScope receives a GestureLambda built from the input, the pointer handler,
                    // the body-3 job and the gesture state.
                    if (CoreUtils.runScope(GestureLambda(input, handler, block, gestureState, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Body 5 matches body 0, but emits a hover event.
                    val emitter = first as InteractionEmitter
                    val event = second as HoverEvent?
                    label = 1
                    if (emitter.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                val callback = third as CompletionCallback?
                if (callback != null) {
                    callback.onDone()
                }
                return Unit
            }
            6 -> {
                // Body 6 consumes a channel until it closes. For each element it advances the
                // global snapshot when it has modifications. It always cancels the channel
                // afterwards.
                val channel: CancellableChannel
                lateinit var iterator: ChannelCursor
                var hasNext: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The iterator and channel were kept in second and first across the hasNext
                    // suspension.
                    iterator = second as ChannelCursor
                    channel = first as CancellableChannel
                    try {
                        ResultChecks.throwIfFailure(result)
                        // The resumed hasNext result. A failure goes into failure so the channel
                        // is still cancelled below.
                        hasNext = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val source = third as ChannelImpl
                    channel = source
                    try {
                        iterator = ChannelCursor(source)
                        // Stored before each hasNext call, because the locals do not survive a
                        // suspension.
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    while (true) {
                        var shouldApply = false
                        try {
                            // A false from hasNext means the channel is closed. The loop ends and
                            // the channel is cancelled with no cause.
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // The element itself is unused; each element only triggers the steps
                            // that follow. ApplyFlags.pending is reset before the modifications
                            // are checked.
                            iterator.next() as UnitValue?
                            ApplyFlags.pending.set(false)
                            // The modified set is read under SnapshotManager.lock. shouldApply is
                            // true only when that set is non-null and non-empty.
                            shouldApply = synchronized(SnapshotManager.lock) {
                                val modified = SnapshotManager.globalSnapshot.modified
                                modified != null && modified.isNotEmpty()
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        if (shouldApply) {
                            try {
                                // advanceGlobal runs outside the lock. If it throws, the loop ends
                                // and the thrown error is treated as the consumer's failure.
                                SnapshotManager.advanceGlobal()
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        try {
                            first = channel
                            second = iterator
                            label = 1
                            hasNext = iterator.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                val error = failure
                if (error == null) {
                    // Normal end: the channel is cancelled with a null cause.
                    channel.cancel(null)
                    return Unit
                }
                // The channel is cancelled with the consumer's failure before that failure is rethrown
                var cause: CancellationException? = null
                // A cancellation is used as the cause directly, and any other failure is wrapped.
                // Example: an IllegalStateException from advanceGlobal becomes the cause of a
                // CancellationException with the consumed-channel message, and the original
                // exception is what gets thrown.
                if (error is CancellationException) {
                    cause = error
                }
                if (cause == null) {
                    cause = CancellationException("Channel was consumed, consumer had failed")
                    cause.initCause(error)
                }
                channel.cancel(cause)
                throw error
            }
            7 -> {
                // Body 7 loads a list from the store on the IO dispatcher and writes it into the
                // target state.
                val target: MutableStateValue
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = first as MutableStateValue
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    target = third as MutableStateValue
                    val store = second as AssetStore?
                    first = target
                    // The target is kept in first so the resume path can find it.
                    label = 1
                    // LoadLambda runs with the store inside runWithContext, and its result is the
                    // list to publish.
                    loaded = CoroutineBuilders.runWithContext(IoDispatch.io, LoadLambda(store, null, 2), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null list from the loader is written unchanged.
                target.setValue(loaded as List<*>?)
                return Unit
            }
            8 -> {
                // Body 8 fetches data for one device through the client and returns it as the
                // body's result.
                val session = first as Session
                val data: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    data = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    if (!session.isConnected()) {
                        // A disconnected session yields null without any fetch.
                        return null
                    }
                    val client = second as DeviceClient
                    val address = (third as DeviceEntry).device.address
                    label = 1
                    // The device is addressed by its address string, with the session passed
                    // along.
                    data = client.fetchData(address, session, this)
                    if (data === suspended) {
                        return suspended
                    }
                }
                // Callers receive a ByteArray or null.
                return data as ByteArray?
            }
            9 -> {
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                    // Body 9 reveals the splash by bringing the animated value to 1.0. It snaps
                    // when skipAnimation is set and tweens otherwise.
                    val skipAnimation = (first as SplashState).skipAnimation
                    val animation = second as AnimatedFloat
                    if (skipAnimation) {
                        label = 1
                        // Label 1 marks the snap path, and label 2 below marks the tween path.
                        if (animation.snapTo(this, 1.0f) === suspended) {
                            return suspended
                        }
                    } else {
                        val config = third as JSONObject?
                        val duration = MiscUtils.readLong(config, "revealMs").toInt()
                        // The tween uses cubic Bezier control points (0,0) and (0.58,1).
                        val easing = BezierEasing(0.0f, 0.0f, 0.58f, 1.0f)
                        // The duration comes from the config key "revealMs", narrowed from Long to
                        // Int.
                        val tween = TweenAnimation(duration, easing)
                        label = 2
                        if (AnimatedFloat.animateTo(animation, 1.0f, tween, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Labels 1 and 2 resume the snap and the tween. Both only check the result.
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                }
                return Unit
            }
            10 -> {
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Body 10 loads a list and an image for the given media on the default
                    // dispatcher.
                    val dispatcher = Dispatching.defaultDispatcher
                    val block = LoadLambda(first as MediaFile?, null, 1)
                    label = 1
                    loaded = CoroutineBuilders.runWithContext(dispatcher, block, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null pair leaves both states as they were. Otherwise second receives the list
                // and third the image.
                val pair = loaded as ValuePair?
                if (pair != null) {
                    (second as MutableStateValue).setValue(pair.first as List<*>?)
                    (third as MutableStateValue).setValue(pair.second as ImageAsset?)
                }
                return Unit
            }
            11 -> {
                // Body 11 loads the splash image into the target only when the target is still
                // empty.
                var target = third as MutableStateValue
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the target comes from first, where it was stored before
                    // suspending.
                    target = first as MutableStateValue
                    ResultChecks.throwIfFailure(result)
                    target.setValue(result as ImageAsset?)
                } else {
                    // Example: if an image is already set, the body ends at once and nothing is
                    // loaded again.
                    ResultChecks.throwIfFailure(result)
                    if (target.getValue() as ImageAsset? == null) {
                        val assets = (second as SplashState).assets
                        first = target
                        label = 1
                        // loadImage gets the asset name and 1024, unchanged.
                        val image = assets.loadImage("pethesya_link_splash.png", 1024, this)
                        if (image === suspended) {
                            return suspended
                        }
                        target.setValue(image as ImageAsset?)
                    }
                }
                return Unit
            }
            12 -> {
                val unit = Unit
                // Body 12 runs an activity task through body 17 unless the lifecycle is already
                // destroyed.
                val emitter = first as EmitterScope?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val lifecycle = second as LifecycleTracker
                    // The task receives the activity and the emitter, so first is no longer
                    // needed.
                    val task = TaskLambda(third as Activity?, emitter, null, 22)
                    first = null
                    label = 1
                    // A destroyed lifecycle ends the body at once and the task never runs.
                    val outcome: Any? = if (lifecycle.currentState == LifecycleStage.DESTROYED) {
                        unit
                    } else {
                        // Body 17 gets the lifecycle as second and the task as third. runScope
                        // supplies its receiver scope.
                        val scoped = CoreUtils.runScope(AvatarUpdateJob(lifecycle, task, null, 17), this)
                        if (scoped !== suspended) unit else scoped
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            13 -> {
                // Body 13 runs a Bluetooth LE scan inside a producer. It checks preconditions,
                // starts the scan, then waits in awaitClose with a cleanup that holds the scanner
                // and callback.
                val unavailable = ScanError.Unavailable
                val timeoutMs = second as Long?
                val context = (third as ScanService).context
                val producer = first as ProducerJob?
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                    // A given timeout must lie between 1 and 60000 inclusive. Example: 60000
                    // passes, while 0 and 60001 fail the requirement. A null timeout skips the
                    // check and no timeout job is started.
                    if (timeoutMs != null) {
                        val longValue = timeoutMs
                        if (1L > longValue || longValue >= 60001L) {
                            Failures.requirementFailed("Failed requirement.")
                            return null
                        }
                    }
                    // From SDK 31 both the scan and connect permissions are checked, and before
                    // that the fine location permission. Any nonzero checkPermission result raises
                    // Unavailable.
                    if (if (Build.VERSION.SDK_INT >= 31) {
                            SharedUtils.checkPermission(context, "android.permission.BLUETOOTH_SCAN") != 0
                                || SharedUtils.checkPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0
                        } else {
                            SharedUtils.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                        }) {
                        Failures.raise(unavailable)
                        return null
                    }
                    // A missing manager, a missing adapter, a disabled adapter and a missing LE
                    // scanner all raise the same Unavailable error.
                    val systemService = context.getSystemService(BluetoothManager::class.java)
                    if (systemService == null) {
                        Failures.raise(unavailable)
                        return null
                    }
                    val adapter = systemService.adapter
                    if (adapter == null) {
                        Failures.raise(unavailable)
                        return null
                    }
                    if (!adapter.isEnabled) {
                        Failures.raise(unavailable)
                        return null
                    }
                    val bluetoothLeScanner = adapter.bluetoothLeScanner
                    if (bluetoothLeScanner == null) {
                        Failures.raise(unavailable)
                        return null
                    }
                    // The callback and the cleanup share this flag. It starts true and is set
                    // false if startScan throws.
                    val scanning = AtomicBoolean(true)
                    LinkedHashSet<Any?>()
                    // The same service UUID goes into the scan filter and the callback.
                    val uuid = ParcelUuid(ServiceIds.serviceUuid)
                    val callback = ScanResultCallback(scanning, uuid, producer)
                    // The filter is built on service data for this UUID with an empty data array.
                    val filter = ScanFilter.Builder().setServiceData(uuid, ByteArray(0)).build()
                    // Legacy scanning is requested only when the adapter lacks LE extended
                    // advertising support.
                    val leExtendedAdvertisingSupported = adapter.isLeExtendedAdvertisingSupported
                    val settings = ScanSettings.Builder().setScanMode(2).setCallbackType(1)
                        .setReportDelay(0L).setLegacy(!leExtendedAdvertisingSupported).setPhy(1).build()
                    // If startScan throws, the flag is cleared and stopScan is attempted before
                    // the exception is rethrown. Any error from stopScan itself is ignored.
                    try {
                        bluetoothLeScanner.startScan(CoreUtils.listOfOne(filter), settings, callback)
                    } catch (e: Exception) {
                        scanning.set(false)
                        try {
                            bluetoothLeScanner.stopScan(callback)
                        } catch (ignored: Throwable) {
                            // the scan may never have started
                        }
                        throw e
                    }
                    // The timeout job is launched in the producer only when a timeout was given.
                    // Otherwise the cleanup receives null.
                    val timeoutJob = if (timeoutMs != null) {
                        val longValue = timeoutMs.toLong()
                        CoroutineBuilders.launchJob(producer, null, TimeoutLambda(longValue, producer, null, 1), 3)
                    } else {
                        null
                    }
                    // The cleanup gets the flag, the timeout job, the producer, the scanner and
                    // the callback, and is passed to awaitClose, which this body waits on.
                    val cleanup = ScanCleanup(scanning, timeoutJob, producer, bluetoothLeScanner, callback)
                    first = null
                    label = 1
                    if (CoroutineHelpers.awaitClose(producer, cleanup, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                }
                return Unit
            }
            14 -> {
                // Body 14 connects to one device. Its state changes apply only while attempt still
                // equals the manager's attemptId, so a newer attempt makes this one's outcome
                // leave the state alone.
                val interrupted = ConnectionStatus.Interrupted
                val entry = second as DeviceEntry
                val attempt = third as UUID?
                val manager = first as ConnectionManager
                val failures = manager.failures
                val stateFlow = manager.state
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                }
                try {
                    if (state != 0) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        val connector = manager.connector
                        label = 1
                        // connect receives the connector, the entry and 6, unchanged.
                        if (DeviceConnector.connect(connector, entry, this, 6) === suspended) {
                            return suspended
                        }
                    }
                    // onConnected runs for every successful connect, even for a stale attempt.
                    // Only the status update below checks the attempt.
                    ConnectionManager.onConnected(manager, entry.device.address)
                    // A Reconnect status on the current attempt is replaced through
                    // ConnectionState.copy.
                    if (Equality.same(manager.attemptId, attempt)
                        && (stateFlow.getValue() as ConnectionState).status == ConnectionStatus.Reconnect) {
                        stateFlow.compareAndSet(null,
                            ConnectionState.copy(stateFlow.getValue() as ConnectionState, null, null, null, null,
                                null, null, null, false, null, false, null, null,
                                null, false, null, null, null, null, false, false,
                                null, 2097147))
                    }
                } catch (e: TimeoutError) {
                    // A timeout is recorded only while this coroutine's context is active and the
                    // attempt is current. It is stored in failures under entry.id and the status
                    // becomes Interrupted.
                    val context = callContext
                    if (ResultChecks.isActive(context) && Equality.same(manager.attemptId, attempt)) {
                        failures.put(entry.id, e)
                        stateFlow.compareAndSet(null,
                            ConnectionState.copy(stateFlow.getValue() as ConnectionState, null, null, interrupted, null,
                                null, null, null, false, null, false, null, null, null, false, null,
                                null, null, null, false, false, null, 2097147))
                    }
                } catch (e: CancellationException) {
                    // A cancelled attempt leaves the connection state untouched
                } catch (e: PairingError) {
                    // Pairing, protocol and transport errors go to the manager's own handlers,
                    // again only for the current attempt.
                    if (Equality.same(manager.attemptId, attempt)) {
                        ConnectionManager.onPairingError(manager, e)
                    }
                } catch (e: ProtocolError) {
                    if (Equality.same(manager.attemptId, attempt)) {
                        manager.onProtocolError(e)
                    }
                } catch (e: TransportError) {
                    if (Equality.same(manager.attemptId, attempt)) {
                        manager.onTransportError(e)
                    }
                } catch (e: Exception) {
                    // Kotlin uses the first matching catch clause, so this one sees only
                    // exceptions not matched above. It records the failure like a timeout, but
                    // without the active-context check.
                    if (Equality.same(manager.attemptId, attempt)) {
                        failures.put(entry.id, e)
                        stateFlow.compareAndSet(null,
                            ConnectionState.copy(stateFlow.getValue() as ConnectionState, null, null, interrupted, null,
                                null, null, null, false, null, false, null, null, null, false, null,
                                null, null, null, false, false, null, 2097147))
                    }
                }
                return Unit
            }
            // Body 15 delegates to updateAvatar, which keeps its own labels 0 to 2.
            15 -> return updateAvatar(result)
            16 -> {
                // Body 16 starts the controller's gesture wait with the receiver scope and config.
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwIfFailure(result)
                        outcome = Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as ScopeHandle?
                    val controller = second as SheetController
                    val config = third as GestureConfig?
                    label = 1
                    // The return value of awaitGestures is not examined. The body returns the
                    // suspension marker and completes only when resumed at label 1.
                    controller.awaitGestures(scope, config, this)
                    outcome = suspended
                }
                return outcome
            }
            17 -> {
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as ScopeHandle?
                    val immediate = MainDispatchers.main.immediate
                    // Body 17 runs LifecycleLambda on the main immediate dispatcher with the
                    // lifecycle, the receiver scope and the task.
                    val block = LifecycleLambda(second as LifecycleTracker?, scope, third as TaskLambda?, null, 12)
                    label = 1
                    if (CoroutineBuilders.runWithContext(immediate, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Body 18 collects drag events with a collector holding the drag scope and the
                    // controller.
                    val dragScope = first as DragScope?
                    val events = second as EventFlow
                    val controller = third as DragController?
                    val collector = CollectorLambda(27, dragScope, controller)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> {
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val pointerScope = first as PointerScope?
                    val controller = second as DragController
                    // Body 19 stores the pointer scope on the controller before running the block
                    // with the controller's drag scope as receiver.
                    controller.pointerScope = pointerScope
                    val block = third as TwoArgFunction
                    val dragScope = controller.dragScope
                    label = 1
                    if (block.invoke(dragScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as ScopeHandle?
                    val reader = second as StateReader?
                    val flow = SnapshotFlows.observe(ReadLambda(reader, 1))
                    val emit = EmitLambda(2, third as AnimatedFloat?, scope)
                    label = 1
                    if (flow.collect(emit, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                // Body 21 collects the source straight into the emitter when the context equals
                // EmptyContext.instance. Otherwise it forwards the source under that context.
                // Labels 1 and 2 mark the two paths.
                val source = third as SourceFlow
                val context = second as ContextRef?
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                    val emitter = first as EmitterScope?
                    if (Equality.same(context, EmptyContext.instance)) {
                        val collector = SendCollector(emitter, 1)
                        label = 1
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val forward = ForwardLambda(source, emitter, null, 7)
                        label = 2
                        if (CoroutineBuilders.runWithContext(context, forward, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                }
                return Unit
            }
            22 -> {
                val unit = Unit
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Body 22 runs a new PositionLambda built from the given one's handler and
                    // owner, with this job as its completion. It sets the change and the sample's
                    // position, then calls invokeSuspend directly.
                    val lambda = first as PositionLambda
                    val change = second as DragChange?
                    val position = (third as PointerSample).position
                    label = 1
                    val next = PositionLambda(lambda.handler, lambda.owner, this)
                    next.change = change
                    next.offset = position
                    if (next.invokeSuspend(unit) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            23 -> {
                val scope: ScopeHandle?
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 is the resume after the block, so only its failure check
                        // remains.
                        if (state == 2) {
                            ResultChecks.throwIfFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Body 23 waits for the pending result and then runs the block with the
                    // receiver scope. The scope is kept in first across the wait.
                    scope = first as ScopeHandle?
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    scope = first as ScopeHandle?
                    val pending = second as PendingResult
                    first = scope
                    label = 1
                    if (pending.await(this) === suspended) {
                        return suspended
                    }
                }
                val block = third as TwoArgFunction
                // first is cleared before the block runs, because the scope is passed directly and
                // no later step reads it.
                first = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            24 -> {
                val unit = Unit
                // Body 24 runs prepare, then the task, then finish. finish runs after both success
                // and failure, and a failure is rethrown once finish is done.
                val host = second as SessionHost
                var failure: Throwable? = null
                var completed = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state == 4) {
                                    // Label 4: finish after a failure has resumed. If finish
                                    // itself failed, that error is thrown. Otherwise the stored
                                    // error from first is thrown.
                                    val error = first as Throwable
                                    ResultChecks.throwIfFailure(result)
                                    throw error
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 3: finish after success has resumed, so the body ends.
                            ResultChecks.throwIfFailure(result)
                            return unit
                        }
                        try {
                            ResultChecks.throwIfFailure(result)
                            // Label 2: the task has completed, so completed stops it from running
                            // again and control goes to finish.
                            completed = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        try {
                            // Label 1: prepare has resumed. A failure skips the task but still
                            // reaches finish.
                            ResultChecks.throwIfFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    try {
                        val preparer = host.preparer
                        // A null preparer goes straight to the task.
                        if (preparer != null) {
                            label = 1
                            if (preparer.prepare(this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Example: prepare throws X, so failure is X and the task is skipped. finish runs
                // under label 4, and then X is thrown.
                if (failure == null && !completed) {
                    try {
                        val task = third as SessionTask
                        label = 2
                        if (task.run(host, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // The session is finished even when preparing or running it failed
                    val finisher = host.finisher
                    if (finisher != null) {
                        // The failure is kept in first so the label-4 resume can rethrow it.
                        first = failure
                        label = 4
                        if (finisher.finish(this) === suspended) {
                            return suspended
                        }
                    }
                    // Without a finisher the failure is rethrown immediately.
                    throw failure
                }
                val finisher = host.finisher
                if (finisher != null) {
                    label = 3
                    if (finisher.finish(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Body 25 adds a window listener for the activity that reports into the producer,
                // and waits in awaitClose with a removal callback.
                val source = second as FlowSource
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val producer = first as ProducerJob?
                    val listener = WindowListener(producer)
                    (source.tracker as WindowCallbackAdapter).addListener(third as Activity?, DirectExecutor(1), listener)
                    // The removal callback holds the source and the listener, and is passed to
                    // awaitClose.
                    val removal = RemoveListenerLambda(14, source, listener)
                    label = 1
                    if (CoroutineHelpers.awaitClose(producer, removal, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
