package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One command exchange of a SocketConnection: writes the frame and waits for the reply that the
 * frame handler hands to the request. Without a matcher no reply is awaited.
 */
class ExchangeBlock(
    private val connection: SocketConnection,
    private val frame: ByteArray,
    private val matcher: Callback?,
    private val request: PendingRequest,
    completion: Any?,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        connection.transport.write(frame)
        if (matcher == null) return ByteArray(0)
        val reply = request.reporter!!.await()
        request.failure?.let { throw it }
        return reply
    }
}
