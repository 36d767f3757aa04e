package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The jobs of a SocketConnection. Kinds 0 and 1 feed the command replies and the data
 * notifications to the connection's frame handlers for as long as the link session lasts; when
 * the session ends they retire the connection with its error, and give nothing back. Kind 2
 * reads the reply characteristic once.
 */
class ConnectionTask(
    private val connection: SocketConnection,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        if (kind == 2) {
            return connection.transport.read() ?: throw DeviceConnectException(ErrorCode.InvalidFrame, null)
        }
        val handler = FrameHandler(connection, kind)
        val frames = if (kind == 0) connection.transport.readChannel else connection.transport.writeChannel
        try {
            frames.collect { frame ->
                handler.invoke(frame)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            connection.retire(e)
        }
        return ByteArray(0)
    }
}
