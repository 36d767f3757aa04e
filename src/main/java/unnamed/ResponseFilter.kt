package unnamed

/** The reply to a reset command: 0xA5, the command and one status byte. */
class ResponseFilter(private val command: Int, kind: Int) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? {
        val bytes = frame as ByteArray
        return bytes.size == 3 && SessionController.hasHeader(command, bytes)
    }
}
