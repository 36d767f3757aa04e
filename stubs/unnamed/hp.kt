package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * The coroutine that combine launches for one of its flows (renamed hp): it sends each value of
 * flow index to updates as (index, value), and the last of them to finish closes updates.
 */
class hp(
    private val flows: Array<ab0>,
    private val index: Int,
    private val active: AtomicInteger,
    private val updates: zl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect { value ->
                updates.send(rl0(index, value))
                yield()
            }
        } finally {
            if (active.decrementAndGet() == 0) updates.close()
        }
    }
}
