package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.ParcelUuid
import androidx.compose.runtime.snapshotFlow
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The names AvatarUpdateJob's bodies give the library and app pieces they call. Kind 20 (the only
 * kind the app creates: the selection magnifier follows its target) runs for real; the other
 * kinds' owners are interfaces with the members their bodies call, since no caller creates them.
 */

typealias TwoArgFunction = (Any?, Any?) -> Any?
typealias ChannelImpl = Channel<Any?>
typealias CancellableChannel = ReceiveChannel<Any?>
typealias ValuePair = Pair<Any?, Any?>
typealias EventFlow = Flow<Any?>
typealias ForwardedFlow = Flow<Any?>

/** What a body only casts and passes on. */
typealias PassedValue = Any

typealias UnitResult = Unit

/** Runs a suspend block with the caller's continuation: its result, or COROUTINE_SUSPENDED. */
private fun start(continuation: Any?, block: suspend () -> Any?): Any? =
    @Suppress("UNCHECKED_CAST")
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

object Equality {
    @JvmStatic
    fun same(first: Any?, second: Any?): Boolean = first == second
}

/** snapshotFlow under its callers' name. */
object SnapshotFlows {
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}

/** Kind 1 reads the state it was given. */
class ReadLambda(private val state: AnimationValue?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state!!.getValue()
}

/** Kind 2: each value the flow emits starts an animation of [animation] to it, in [scope]. */
class EmitLambda(private val kind: Int, private val animation: AnimatedFloat?, private val scope: CoroutineScope?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope!!.launch { animation!!.animateTo(value!!, null) }
    }
}

// The avatar save (kind 15) on the demo's controller.
val ProductDemoFlowState.pendingAvatar: AvatarOperation? get() = avatarOperation
val ProductDemoFlowState.dismissed: Boolean get() = ended
val ProfileController.repository: DemoSession get() = mediaRepo
fun ProfileController.refresh() = reconcileMediaState()
fun ProfileController.showToast(message: String) = setStatusMessage(message)
fun DemoSession.saveAvatar(operation: AvatarOperation?, media: MediaInput?, continuation: Any?): Any? =
    start(continuation) { setAvatar(operation!!, media!!) }

/** Sets the flow the read-only view shows: with expected null unconditionally. */
fun uj2.compareAndSet(expected: Any?, update: Any?): Boolean {
    @Suppress("UNCHECKED_CAST")
    val flow = i as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    if (expected == null) {
        flow.value = update
        return true
    }
    return flow.compareAndSet(expected, update)
}

/** Loads the picked avatar. */
interface AvatarLoader {
    fun load(continuation: Any?): Any?
}

// Kinds 0 and 5: an interaction is emitted, then the callback runs.
interface InteractionEmitter {
    fun emit(event: Any?, continuation: Any?): Any?
}

fun interface CompletionCallback {
    fun onDone()
}

// Kind 1: bring into view.
interface ScrollResponder {
    val scroller: ViewportScroller
}

interface ViewportScroller {
    val requestQueue: ScrollRequestQueue
    val animating: Boolean
    fun startAnimation(delayNanos: Long)

    companion object {
        @JvmStatic
        fun isInView(scroller: ViewportScroller, bounds: Bounds, first: Long, second: Long, defaults: Int): Boolean =
            scroller.requestQueue.visible(bounds)
    }
}

interface ScrollRequestQueue {
    val requests: RequestVector
    fun visible(bounds: Bounds): Boolean
}

/** The queued requests, oldest first. */
interface RequestVector {
    val content: Array<Any?>
    val size: Int
    fun add(index: Int, element: Any?)
    fun remove(element: Any?): Boolean
}

/** A rectangle in the scroll container's coordinates. */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Bounds): Bounds =
        Bounds(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}

/** The bounds of the node to bring into view, as the calculator finds them now. */
class BoundsProvider(private val responder: ScrollResponder?, private val coordinates: Any?, private val calculator: Any?) {
    fun currentBounds(): Any? = (calculator as? (Any?) -> Any?)?.invoke(coordinates)
}

class ScrollRequest(@JvmField val boundsProvider: BoundsProvider, @JvmField val continuation: CancellableCont)

/** Removes a cancelled request from its queue (kind 9). */
class CallbackLambda private constructor(
    private val kind: Int,
    private val queue: ScrollRequestQueue?,
    private val request: ScrollRequest?,
    private val action: Function0<Any?>?,
) : Function1<Throwable?, Unit>, Function0<Unit> {
    constructor(kind: Int, queue: ScrollRequestQueue, request: ScrollRequest) : this(kind, queue, request, null)

    /** Kind 3: a button's click, which runs [action]. */
    constructor(kind: Int, action: Function0<Any?>) : this(kind, null, null, action)

    override fun invoke(cause: Throwable?) {
        queue!!.requests.remove(request)
    }

    override fun invoke() {
        action!!.invoke()
    }
}

/** A continuation that may be resumed before its caller waits on it, and cancelled with a handler. */
class CancellableCont(private val mode: Int, private val delegate: Continuation<Any?>) {
    private var outcome: Result<Any?>? = null
    private var waiting = false
    private var onCancel: ((Throwable?) -> Unit)? = null

    fun initCancellability() {}

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        onCancel = handler
    }

    fun resumeWith(value: Any?) = complete(Result.success(value))

    fun cancel(cause: Throwable?) {
        onCancel?.invoke(cause)
        complete(Result.failure(cause ?: kotlinx.coroutines.CancellationException("Cancelled")))
    }

    private fun complete(result: Result<Any?>) {
        if (outcome != null) return
        outcome = result
        if (waiting) delegate.resumeWith(result)
    }

    fun awaitResult(): Any? {
        val result = outcome ?: return COROUTINE_SUSPENDED.also { waiting = true }
        return result.getOrThrow()
    }
}

object ContinuationUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun intercepted(continuation: Continuation<*>): Continuation<Any?> =
        (continuation as Continuation<Any?>).intercepted()
}

// Kind 2: a buffered flow's producer.
interface BufferedFlow {
    val context: CoroutineContext
    val capacity: Int
    val overflow: kotlinx.coroutines.channels.BufferOverflow
    suspend fun collectTo(scope: ProducerScope<Any?>)
}

enum class ProducerStart { ATOMIC }

object MiscUtils {
    @JvmStatic
    fun createChannel(capacity: Int, defaults: Int, overflow: kotlinx.coroutines.channels.BufferOverflow): Channel<Any?> =
        Channel(capacity, overflow)

    @JvmStatic
    fun readLong(config: org.json.JSONObject?, key: String): Long = config!!.getLong(key)
}

object ContextUtils {
    @JvmStatic
    fun newContext(scope: CoroutineScope?, context: CoroutineContext): CoroutineContext = scope!!.coroutineContext + context
}

/** A producer coroutine: its body sends into [channel] in [context]. */
class ProducerJob(private val context: CoroutineContext, private val sink: Channel<Any?>) :
    ProducerScope<Any?>, kotlinx.coroutines.channels.SendChannel<Any?> by sink, ReceiveChannel<Any?> by sink {
    override val channel: kotlinx.coroutines.channels.SendChannel<Any?> get() = sink
    private var job: Job? = null
    override val coroutineContext: CoroutineContext get() = context + (job ?: context[Job] ?: kotlinx.coroutines.NonCancellable)

    fun start(mode: ProducerStart, receiver: ProducerJob, block: TaskLambda) {
        job = CoroutineScope(context).launch {
            try {
                block.run(receiver)
            } finally {
                sink.close()
            }
        }
    }
}

object SharedUtils {
    @JvmStatic
    fun emitAll(sink: Any?, producer: ProducerJob, cancelOnEnd: Boolean, continuation: Any?): Any? = start(continuation) {
        @Suppress("UNCHECKED_CAST")
        val collector = sink as FlowCollector<Any?>
        for (value in producer) collector.emit(value)
    }

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}

/** A task body of the kinds the bodies name (8: a buffered flow's producer; 22: a lifecycle task). */
class TaskLambda(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    suspend fun run(scope: Any?) {
        when (kind) {
            8 -> (first as BufferedFlow).collectTo(scope as ProducerScope<Any?>)
            else -> (second as? LifecycleTask)?.run(first)
        }
    }
}

/** What a lifecycle task does once its lifecycle allows. */
interface LifecycleTask {
    suspend fun run(activity: Any?)
}

// Kinds 3 and 4: a press state around a gesture.
interface GestureScope {
    val pressed: MutableValue
    val pointerHandler: Any?
    val gestureState: Any?
}

object CoreUtils {
    @JvmStatic
    fun runScope(block: Any?, continuation: Any?): Any? = start(continuation) {
        coroutineScope {
            @Suppress("UNCHECKED_CAST")
            (block as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }

    @JvmStatic
    fun <T> listOfOne(value: T): List<T> = listOf(value)
}

interface GestureInput {
    suspend fun awaitEach(onGesture: suspend (Any?) -> Any?): Any?
}

// Kind 6: the global snapshot's apply loop.
class ChannelCursor(source: ReceiveChannel<Any?>) {
    private val iterator = source.iterator()

    fun hasNext(continuation: Any?): Any? = start(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

object ApplyFlags {
    @JvmField
    val pending = AtomicBoolean(false)
}

object SnapshotManager {
    @JvmField
    val lock = Any()

    @JvmField
    val globalSnapshot = GlobalSnapshotView()

    @JvmStatic
    fun advanceGlobal() = androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
}

/** Whether the global snapshot holds changes not yet applied. */
class GlobalSnapshotView {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    val modified: Set<Any>?
        get() = if (androidx.compose.runtime.snapshots.Snapshot.isApplyObserverNotificationPending) setOf<Any>(Unit) else null
}

// Kinds 7, 10 and 11: loads on the IO and default dispatchers.
object CoroutineBuilders {
    @JvmStatic
    fun runWithContext(context: CoroutineContext?, block: Any?, continuation: Any?): Any? = start(continuation) {
        @Suppress("UNCHECKED_CAST")
        withContext(context ?: kotlin.coroutines.EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)
    }

    @JvmStatic
    fun launchJob(scope: CoroutineScope?, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        @Suppress("UNCHECKED_CAST")
        scope!!.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

object IoDispatch {
    @JvmField
    val io: CoroutineContext = Dispatchers.IO
}

object Dispatching {
    @JvmField
    val defaultDispatcher: CoroutineContext = Dispatchers.Default
}

object MainDispatchers {
    @JvmField
    val main = Dispatchers.Main
}

/** Loads in the background (1: a picked media file's entries and image; 2: an asset store's list). */
class LoadLambda(private val source: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (source as BackgroundSource).load(kind)
}

interface BackgroundSource {
    suspend fun load(kind: Int): Any?
}

// Kind 8: fetches a device's data on a connected session.
fun Session.isConnected(): Boolean = getCurrentConnection() != null

interface DeviceClient {
    fun fetchData(address: String, session: Session, continuation: Any?): Any?
}

interface DeviceEntry {
    val device: android.bluetooth.BluetoothDevice
    val id: Any?
}

// Kinds 9 and 11: the splash screen.
interface SplashState {
    val skipAnimation: Boolean
    val assets: SplashAssets
}

interface SplashAssets {
    fun loadImage(name: String, size: Int, continuation: Any?): Any?
}

fun AnimatedFloat.snapTo(continuation: Any?, value: Any): Any? = start(continuation) { snapTo(value) }

fun AnimatedFloat.Companion.animateTo(animation: AnimatedFloat, target: Any, spec: Any?, continuation: Any?): Any? =
    start(continuation) { animation.animateTo(target, spec) }

typealias BezierEasing = EasingCurve

/** Compose animation's tween: the value moves to its target in durationMillis along the easing. */
class TweenAnimation(val durationMillis: Int, val easing: EasingCurve?)

object EasingPresets {
    /** FastOutSlowIn. */
    @JvmField
    val standard = EasingCurve(0.4f, 0.0f, 0.2f, 1.0f)
}

// Kind 13: the scan as a producer of advertisements.
enum class ScanError { Unavailable }

interface ScanService {
    val context: Context
}

object ServiceIds {
    @JvmField
    val serviceUuid: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
}

/** Sends each scan result to the producer while the scan runs. */
class ScanResultCallback(private val scanning: AtomicBoolean, private val uuid: ParcelUuid, private val producer: ProducerScope<Any?>?) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        if (scanning.get()) producer!!.trySend(result)
    }
}

/** Ends the producer after [timeoutMs]. */
class TimeoutLambda(private val timeoutMs: Long, private val producer: ProducerScope<Any?>?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMs)
        producer!!.close()
    }
}

/** Stops the scan and its timeout once the producer closes. */
class ScanCleanup(
    private val scanning: AtomicBoolean,
    private val timeoutJob: Job?,
    private val producer: ProducerScope<Any?>?,
    private val scanner: BluetoothLeScanner,
    private val callback: ScanCallback,
) : () -> Unit {
    override fun invoke() {
        if (scanning.getAndSet(false)) scanner.stopScan(callback)
        timeoutJob?.cancel()
    }
}

// Kind 14: a connect attempt.
enum class ConnectionStatus { Interrupted, Reconnect }

class TimeoutError : Exception()
class PairingError : Exception()
class ProtocolError : Exception()
class TransportError : Exception()

/** A connect attempt's state: its status. */
class LinkAttemptState(@JvmField val status: ConnectionStatus?) {
    companion object {
        @JvmStatic
        fun copy(
            state: LinkAttemptState, a1: Any?, a2: Any?, status: ConnectionStatus?, a4: Any?, a5: Any?, a6: Any?, a7: Any?,
            b8: Boolean, a9: Any?, b10: Boolean, a11: Any?, a12: Any?, a13: Any?, b14: Boolean, a15: Any?, a16: Any?,
            a17: Any?, a18: Any?, b19: Boolean, b20: Boolean, a21: Any?, mask: Int,
        ): LinkAttemptState = LinkAttemptState(if (mask and 4 != 0) state.status else status)
    }
}

interface ConnectionManager {
    val failures: MutableMap<Any?, Any?>
    val state: cy2
    val connector: Any?
    val attemptId: UUID?
    fun onProtocolError(e: ProtocolError)
    fun onTransportError(e: TransportError)
    fun connected(address: String)
    fun pairingFailed(e: PairingError)

    companion object {
        @JvmStatic
        fun onConnected(manager: ConnectionManager, address: String) = manager.connected(address)

        @JvmStatic
        fun onPairingError(manager: ConnectionManager, e: PairingError) = manager.pairingFailed(e)
    }
}

/** Connects an entry (no caller creates the owner). */
interface EntryConnector {
    fun connect(entry: DeviceEntry, continuation: Any?): Any?

    companion object {
        @JvmStatic
        fun connect(connector: Any?, entry: DeviceEntry, continuation: Any?, defaults: Int): Any? =
            (connector as EntryConnector).connect(entry, continuation)
    }
}

val AvatarUpdateJob.callContext: CoroutineContext get() = context

// Kind 16: a sheet's gestures; ContentLambda5's sheet effects read its state.
abstract class SheetController(@JvmField val sheetState: SheetState?) {
    abstract fun awaitGestures(scope: CoroutineScope?, config: Any?, continuation: Any?): Any?
}

/** Runs [task] on the main thread once [lifecycle] allows (kind 12). */
class LifecycleLambda(
    private val lifecycle: androidx.lifecycle.Lifecycle?,
    private val scope: CoroutineScope?,
    private val task: TaskLambda?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = task!!.run(this.scope)
}

// Kinds 18 and 19: a drag.
interface DragController {
    var pointerScope: Any?
    val dragScope: Any?
    suspend fun onDragEvent(dragScope: Any?, event: Any?)
}

/** Hands each drag event to the controller (kind 27). */
class CollectorLambda(private val kind: Int, private val dragScope: Any?, private val controller: DragController?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = controller!!.onDragEvent(dragScope, value)
}

// Kind 21: a flow forwarded into a producer.
val EmptyContext.instance: CoroutineContext get() = INSTANCE

/** Sends each value into the producer (kind 1). */
class SendCollector(private val emitter: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (emitter as ProducerScope<Any?>).send(value)
    }
}

/** Collects [source] into the producer in another context (kind 7). */
class ForwardLambda(private val source: Flow<Any?>, private val emitter: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        source.collect(SendCollector(emitter, 1))
        return Unit
    }
}

// Kind 22: a pointer position handed on.
class PositionLambda(@JvmField val handler: PositionHandler, @JvmField val owner: Any?, private val completion: Continuation<Any?>?) {
    @JvmField var change: Any? = null
    @JvmField var offset: Long = 0L

    fun invokeSuspend(result: Any?): Any? = start(completion) { handler.onPosition(owner, change, offset) }
}

interface PositionHandler {
    suspend fun onPosition(owner: Any?, change: Any?, offset: Long): Any?
}

// Kind 23: a result awaited before the block runs.
interface PendingResult {
    fun await(continuation: Any?): Any?
}

// Kind 24: a session run between its preparer and finisher.
interface SessionHost {
    val preparer: SessionStep?
    val finisher: SessionStep?
}

interface SessionStep {
    fun prepare(continuation: Any?): Any?
    fun finish(continuation: Any?): Any?
}

interface HostTask {
    fun run(host: SessionHost, continuation: Any?): Any?
}

// Kind 25: window layout changes as a flow.
interface WindowLayoutSource {
    val tracker: Any?
}

interface WindowCallbackAdapter {
    fun addListener(activity: android.app.Activity?, executor: Executor, listener: WindowListener)
    fun removeListener(listener: WindowListener)
}

/** Sends each window layout into the producer. */
class WindowListener(private val producer: ProducerScope<Any?>?) {
    fun accept(value: Any?) {
        producer!!.trySend(value)
    }
}

/** Runs each task at once, on the caller's thread. */
class DirectExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** Removes the window listener once the producer closes (kind 14). */
class RemoveListenerLambda(private val kind: Int, private val source: WindowLayoutSource, private val listener: WindowListener) : () -> Unit {
    override fun invoke() = (source.tracker as WindowCallbackAdapter).removeListener(listener)
}
