package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout

// The coroutine calls of the link code under the names the renaming gave them.

fun ensureActive(context: CoroutineContext) = context.ensureActive()

/** Starts block at once, so that it subscribes to what it collects before the caller goes on. */
fun startJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Job =
    scope.launch(start = CoroutineStart.UNDISPATCHED) { block() }

suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T = withTimeout(timeMillis, block)

fun <T> newStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

fun <T> StateFlow2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

fun SimpleLock(): Mutex = Mutex()

/** lock() as a frame calls it with its continuation. */
fun Mutex.acquire(continuation: Any?): Any? =
    suspend { lock() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun newDeferred(): CompletionHandle = CompletionHandle()
