package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sessions' suspend blocks by kind: 3 adds the device a scan found (the view model's confirmAdd);
 * 5 runs a blocking socket call of a SocketSession on the IO dispatcher.
 */
class SessionTask<T> private constructor(
    private val owner: Any,
    private val argument: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> T {
    constructor(session: SocketSession, block: () -> T, completion: Any?, kind: Int) : this(session, block, kind)

    constructor(session: Session, candidate: NearbyDevice, completion: Any?, kind: Int) : this(session, candidate, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        3 -> (owner as Session).addCandidate(argument as NearbyDevice) as T
        else -> withContext(Dispatchers.IO) { (argument as () -> T)() }
    }
}
