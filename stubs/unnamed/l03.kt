package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for Kotlin's SuspendLambda under its renamed name: create is named p and invokeSuspend
 * r; the real base runs it, so the coroutines machinery can start and resume it. Kept in Kotlin so
 * that Kotlin subclasses see invokeSuspend implemented; r gets the result as the machinery passes
 * it (the value, or the failure that pf0.J throws); j is its context.
 */
abstract class l03(arity: Int, completion: Continuation<Any?>?) : ip(arity, completion) {
    val j: CoroutineContext
        get() = context

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { Results.failure(it) } ?: result.getOrNull())
}
