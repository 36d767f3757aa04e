// Kotlin's and kotlinx-coroutines' own names that Kotlin files use without importing them, and the
// renamed holders of COROUTINE_SUSPENDED and members.
package unnamed

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias ab0 = kotlinx.coroutines.flow.Flow<Any?>
typealias bb0 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ov = SuspendMarker
typealias CoroutineState = SuspendMarker
typealias CoroutineMarker = SuspendMarker

/** The marker a suspend function returns when it suspended. */
object SuspendMarker {
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The renamed members the Kotlin files call on coroutines' types: Job.a is cancel, CoroutineScope.f its context, CoroutineContext.m get. */
fun kotlinx.coroutines.Job.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)

fun kotlinx.coroutines.CoroutineScope.f(): kotlin.coroutines.CoroutineContext = coroutineContext

fun <E : kotlin.coroutines.CoroutineContext.Element> kotlin.coroutines.CoroutineContext.m(key: kotlin.coroutines.CoroutineContext.Key<E>): E? = get(key)
