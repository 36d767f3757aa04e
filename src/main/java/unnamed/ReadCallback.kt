package unnamed

/**
 * Which frames answer a SessionController command: kind 19 a state frame or its 3-byte error,
 * kind 20 the identity reply, kind 25 the counter reply.
 */
internal class ReadCallback(private val kind: Int, private val controller: SessionController) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? {
        val bytes = frame as ByteArray
        return when (kind) {
            19 -> runCatching { ChannelState2.decode(bytes) }.isSuccess ||
                (bytes.size == 3 && SessionController.hasHeader(33, bytes))
            20 -> SessionController.hasHeader(16, bytes)
            else -> SessionController.hasHeader(12, bytes)
        }
    }
}
