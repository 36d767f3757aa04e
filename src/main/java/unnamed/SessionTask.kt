package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kind 5: runs a blocking socket call of a SocketSession on the IO dispatcher. */
class SessionTask<T>(
    private val session: SocketSession,
    private val block: () -> T,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = withContext(Dispatchers.IO) { block() }
}
