// Library pieces of FetchCoroutine's bodies, under the names FetchCoroutine gives them: the
// compiled forms of flow operators, locks and context switches that its state machines call with
// their continuation (FlowOps, AsyncLock, ContextSwitch, ScopeBuilders, ValueFlow.collect), the
// stateIn commands (SharingModes, TransformedFlow, FilteredFlow), and, as interfaces with the
// members its bodies call, the owners of the kinds that no caller in the app creates.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

typealias ValueFlow = Flow<Any?>
typealias SharingMode = SharingStarted
typealias PlayState = SharingCommand
typealias OverflowPolicy = BufferOverflow
typealias DurationUnitKind = DurationUnit
typealias ChangeIcon = ScanCoordinator
typealias ChangeIconOptions = ScanOwner

/** Starts a suspend block with the caller's continuation: its result, or COROUTINE_SUSPENDED. */
private fun start(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    @Suppress("UNCHECKED_CAST")
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Runs a suspend lambda in its compiled form (a Function2 of the scope and the continuation) on the scope. */
suspend fun invokeBlock(block: Any?, scope: CoroutineScope): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(scope, it)
    }

/** A suspend body on a scope in its compiled form, so Java-shaped callers may start it as a Function2. */
abstract class ScopeBody : ef0 {
    abstract suspend fun run(scope: CoroutineScope): Any?

    override fun h(first: Any?, second: Any?): Any? = start(second as Continuation<*>) { run(first as CoroutineScope) }
}

/** Flow.collect in its compiled form. */
fun Flow<*>.collect(collector: FlowCollector<*>?, continuation: Continuation<*>): Any? =
    @Suppress("UNCHECKED_CAST")
    start(continuation) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>); Unit }

/** The subscription count of a shared flow. */
fun MutableSharedFlow<*>.f(): StateFlow<Int> = subscriptionCount

object SharingModes {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZILY: SharingStarted = SharingStarted.Lazily
}

/** The sharing mode's commands for a subscription count. */
class CommandFlowBlock(@JvmField val mode: SharingStarted?, completion: eu?)

object FlowDefaults {
    const val DEFAULT: Int = Channel.BUFFERED
}

object EmptyContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** The commands of the block's sharing mode as the subscription count changes. */
class TransformedFlow(
    block: CommandFlowBlock,
    subscriptions: StateFlow<Int>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow
) : Flow<Any?> by block.mode!!.command(subscriptions)

/** Drops values while the filter holds (kind 2: until the first START command). */
class ChangeFilter(@JvmField val kind: Int, completion: eu?, @JvmField val arity: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != SharingCommand.START
}

class FilteredFlow(flow: Flow<Any?>, filter: ChangeFilter) : Flow<Any?> by flow.dropWhile({ filter(it) })

/** Waits for a subscriber (kind 2: a count above zero). */
class CountPredicate(@JvmField val kind: Int, completion: eu?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as Int) > 0
}

/** Flow operators in their compiled forms. */
object FlowOps {
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** collectLatest with the action as a suspend lambda (a Function2 of value and continuation). */
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any?, continuation: Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST")
        start(continuation) { flow.collectLatest(action as suspend (Any?) -> Unit); Unit }

    @JvmStatic
    fun first(flow: Flow<Any?>, predicate: (Any?) -> Boolean, continuation: Continuation<*>): Any? =
        start(continuation) { flow.first { predicate(it) } }
}

object ObjectUtils {
    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** A mutex in the compiled form: lock takes the continuation, unlock the owner. */
class AsyncLock {
    private val mutex = Mutex()

    fun lock(continuation: Continuation<*>): Any? = start(continuation) { mutex.lock(); Unit }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** Runs its task's block on its subject (kind 25: a text classifier) in the calling coroutine. */
class SuspendTask(@JvmField val subject: Any?, @JvmField val block: ef0?, completion: eu?, @JvmField val kind: Int) :
    ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { block!!.h(subject, it) }

    /** Runs the block on its subject in the calling coroutine; a window layout it gives goes on to context. */
    suspend fun execute(context: ReleaseAction?): Any? {
        val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block!!.h(subject, it) }
        if (result is WindowLayoutInfo2) context?.handle(result)
        return result
    }
}

/** Runs a SuspendTask inside the lock's body (kind 4). */
class GuardedBlock(@JvmField val task: SuspendTask?, completion: eu?, @JvmField val kind: Int) :
    ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? = task!!.run(scope)
}

object ScopeBuilders {
    /** coroutineScope with the block as a suspend lambda on the scope. */
    @JvmStatic
    fun runInScope(block: Any?, continuation: Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST")
        start(continuation) { coroutineScope { invokeBlock(block, this) } }

    /** A duration in milliseconds. */
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds

    @JvmStatic
    fun wrap(value: Long): Any = value
}

object DurationDefaults {
    @JvmField
    val INSTANCE: DurationUnit = DurationUnit.MILLISECONDS
}

object ContextSwitch {
    /** withContext with the block as a suspend lambda on the scope. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST")
        start(continuation) { withContext(context) { invokeBlock(block, this) } }
}

object WorkerDispatchers {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.IO
}

object Converters {
    @JvmStatic
    fun toAndroidRect(rect: IntRect?): Rect? = rect?.let { Rect(it.left, it.top, it.right, it.bottom) }

    @JvmStatic
    fun listOfItems(items: Array<*>): List<Any?> = items.toList()
}

object BranchErrors {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

class xs2(@JvmField val a: Job?, @JvmField val b: Any?)

/** A generic UI state: its fields by position, copied as Kotlin's copy does under a mask of kept fields. */
class RequestUiState(@JvmField val fields: Array<Any?>) {
    companion object {
        @JvmStatic
        fun copyDefault(state: RequestUiState?, vararg values: Any?): RequestUiState {
            val mask = values.last() as Int
            val fields = Array(values.size - 1) { i ->
                if (mask and (1 shl i) != 0 && state != null && i < state.fields.size) state.fields[i] else values[i]
            }
            return RequestUiState(fields)
        }
    }
}

enum class ErrorKind { Timeout }

class RequestError(@JvmField val kind: ErrorKind?, cause: Throwable?) : Exception(kind?.name, cause)

class RequestTimeoutException : Exception()

class RecoveryRequiredException(@JvmField val recoveryToken: Any?, @JvmField val recoveryMessage: Any?) : Exception()

class RequestRejectedException : Exception()

class RequestConflictException : Exception()

class RequestFailedException : Exception()

/** The request view model of FetchCoroutine's kinds 7 and 12 (no caller in the app creates them). */
interface RequestViewModel {
    val errorHandler: (Any?) -> Any?
    val uiState: cy2
    val activeRequestId: UUID?
    fun refresh(continuation: Continuation<*>): Any?
    fun handleConflict(conflict: RequestConflictException)
    fun handleFailure(failure: RequestFailedException)

    companion object {
        @JvmStatic
        fun toError(error: Throwable): Any? = error

        @JvmStatic
        fun handleRejection(viewModel: RequestViewModel?, rejected: RequestRejectedException) {
            viewModel!!.errorHandler(rejected)
        }
    }
}

interface TransferWriter {
    fun write(bytes: ByteArray, continuation: Continuation<*>): Any?
}

interface ByteTransferSession {
    val writer: TransferWriter
    fun ensureOpen()
}

interface PendingBytes {
    fun await(continuation: Continuation<*>): Any?
}

interface ResponseCollector {
    val pending: Any?
    val error: Any?
}

interface LauncherInput

/** A suspend body on a scope (kinds 0 and 11 of FetchCoroutine, which no caller creates). */
class ScopedBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: eu?,
    @JvmField val kind: Int
) : ScopeBody() {
    constructor(first: Any?, second: Any?, third: Any?, completion: eu?, kind: Int) : this(first, second, third, null, completion, kind)

    override suspend fun run(scope: CoroutineScope): Any? =
        invokeBlock(second, scope)
}

object ActionDefaults {
    @JvmField
    val DEFAULT_SPEC: Any? = null
}

interface AnimatedAction {
    val currentState: ValueState
    fun result(): Any?

    companion object {
        @JvmStatic
        fun applyValue(action: AnimatedAction?, value: Any?, spec: Any?, continuation: Continuation<*>): Any? =
            (action as? AnimatedActionTarget)?.animateTo(value, spec, continuation)
    }
}

interface AnimatedActionTarget {
    fun animateTo(value: Any?, spec: Any?, continuation: Continuation<*>): Any?
}

interface ScrollCaptureHandler {
    companion object {
        @JvmStatic
        fun findFocusedNode(handler: ScrollCaptureHandler?, session: ScrollCaptureSession?, rect: IntRect, continuation: Continuation<*>): Any? =
            handler!!.find(session, rect, continuation)
    }

    fun find(session: ScrollCaptureSession?, rect: IntRect, continuation: Continuation<*>): Any?
}

interface Exporter {
    fun reset(first: Boolean, second: Boolean)
    fun isRunning(): Boolean
    fun export(file: File, start: Any?, end: Any?, continuation: Continuation<*>): Any?
}

interface ReadableValue {
    fun read(): Any?
}

interface ExportController {
    val exporter: Exporter
    val startPosition: ReadableValue
    val endPosition: ReadableValue
    fun outputFile(): File?
    fun isBusy(): Boolean
    fun setExporting(exporting: Boolean)
}

enum class EditMode { Clip, Crop }

interface ClipSelection {
    val enabled: Boolean
    val mode: EditMode
    val id: Any?
}

interface EditorState {
    val selection: ClipSelection?
}

interface EditorViewModel {
    fun reportFailure(id: Any?, failed: Boolean)
}

interface CacheManager {
    fun finishCleanup(continuation: Continuation<*>): Any?
}

enum class CacheCategory {
    Images, Media;

    companion object {
        @JvmField
        val ENTRIES: Array<CacheCategory> = values()
    }
}

class EntryIterator(@JvmField val kind: Int, private val entries: Array<*>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < entries.size

    override fun next(): Any? = entries[index++]
}

/** Cleans one category of a cache (kind 7). */
class CleanupBlock(private val cache: CacheManager?, private val category: CacheCategory?, completion: eu?, @JvmField val kind: Int) :
    ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? = Unit
}

/** Compose's produceState scope as the avatar's thumbnail load sets it (f51, MutableState, is it). */
interface ThumbnailState {
    fun setValue(value: Any?)
}

/** Compose's ImageBitmap under the name the thumbnail load gives it (ImageResource is it). */
interface DecodedImage

/** Decodes image bytes (kind 1) into an image, none when they are no picture. */
class DecodeBlock(private val bytes: ByteArray, completion: eu?, @JvmField val kind: Int) : ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? =
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { ImageResource(it) }
}

interface ClassifierProvider {
    val lock: AsyncLock
    val classifier: TextClassifier?
}

/** Loads the provider's text classifier (kind 3). */
class ClassifierLoader(private val provider: ClassifierProvider?, completion: eu?, @JvmField val kind: Int) :
    ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? = provider!!.classifier
}

interface SessionEntry

/**
 * The runtime as FetchCoroutine's kinds 10 and 11 read it: the compiled form of its session watch,
 * which no caller creates (ProductRuntime's watch does that work in the app).
 */
interface RuntimeSessions {
    val entries: Map<UUID, SessionEntry>
    val states: cy2
}

/** What the runtime's state map holds for one device: its session state and connected state. */
class SessionStateCell(@JvmField val state: SessionUpdatesState?, @JvmField val value: ProductConnectedState?)

interface SessionUpdatesState {
    val session: ProductSessionUpdates?
}

interface ProductSessionUpdates {
    val updates: UpdateSource
}

interface UpdateSource {
    val source: Flow<Any?>
}

interface ConnectionRegistry {
    val sessionUpdates: Flow<Any?>
}

interface InputTarget

interface InputHandler

interface InputCallbacks

class InputScope(@JvmField val target: InputTarget?)

/** Runs input handling for a target (kind 1). */
class InputHandlerBlock(
    @JvmField val scope: Any?,
    @JvmField val inputScope: InputScope,
    @JvmField val handler: InputHandler?,
    @JvmField val callbacks: InputCallbacks?,
    completion: eu?,
    @JvmField val kind: Int
) : ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? = Unit
}

object InputDispatch {
    @JvmStatic
    fun runWithInput(target: InputTarget?, block: InputHandlerBlock, continuation: Continuation<*>): Any? =
        start(continuation) { coroutineScope { block.run(this) } }
}

interface FrameTarget

interface FrameSource {
    fun receive(continuation: Continuation<*>): Any?
}

object FrameChannel {
    @JvmStatic
    fun receive(source: FrameSource?, continuation: Continuation<*>): Any? = source!!.receive(continuation)
}

interface RenderLoop {
    var runningJob: Job?
    val target: FrameTarget?
    val frameSource: FrameSource?
    fun process(target: FrameTarget?, frame: FrameRequest?, continuation: Continuation<*>): Any?

    companion object {
        @JvmStatic
        fun processFrame(owner: RenderLoop?, target: FrameTarget?, frame: FrameRequest?, continuation: Continuation<*>): Any? =
            owner!!.process(target, frame, continuation)
    }
}

interface LifecycleWatcher : androidx.lifecycle.LifecycleObserver

interface WatchedLifecycle {
    fun removeObserver(observer: LifecycleWatcher?)
}

interface LifecycleProvider {
    fun getLifecycle(): WatchedLifecycle
}

interface PlayerController {
    val currentPosition: Long
    val dispatcher: CoroutineContext
}

interface MediaSessionState {
    var position: Any?
}

interface PlaybackService {
    val mediaSession: Any?
}

/** The player's position loop (kind 0 of PlayerLoopBlock). */
class PlayerLoopBlock(@JvmField val player: PlayerController?, completion: eu?) : ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? = Unit
}

object ContextHelpers {
    @JvmStatic
    fun parentJob(context: CoroutineContext): Job? = context[Job]
}

/** The avatar picker's state a result is delivered to (FetchCoroutine kind 5). */
interface PickerState {
    val pendingRequestId: UUID?
    var awaitingResult: Boolean
}

class LifecycleDestroyedException(cause: Throwable?, @JvmField val kind: Int) : java.util.concurrent.CancellationException() {
    init {
        initCause(cause)
    }
}

object LifecycleHelpers {
    /** Runs the block once the lifecycle is at least resumed (withResumed), failing if it is destroyed first. */
    @JvmStatic
    fun runWhenResumed(lifecycle: androidx.lifecycle.Lifecycle?, dispatchNeeded: Boolean, dispatcher: CoroutineDispatcher, block: () -> Any?, continuation: Continuation<*>): Any? =
        start(continuation) { lifecycle!!.withStateAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) { block() } }
}

fun cy2.getValue(): Any? = value
