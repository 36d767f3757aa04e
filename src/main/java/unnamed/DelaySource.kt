package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** The product demo's wait between clock ticks (kind 2): suspends for the milliseconds given. */
class DelaySource(private val kind: Int, completion: Continuation<*>?, private val arity: Int) : suspend (Long) -> Any? {
    override suspend fun invoke(millis: Long): Any? {
        delay(millis)
        return Unit
    }
}
