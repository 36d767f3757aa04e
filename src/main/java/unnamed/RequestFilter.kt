package unnamed

/**
 * The response filter of a request sent on a device session: a frame answers the request when it
 * carries the request's command byte. type only tells the sending branches apart.
 */
class RequestFilter(@Suppress("UNUSED_PARAMETER") type: Int, private val transform: ByteArray) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? =
        SessionController.hasHeader(transform[1].toInt() and 0xFF, frame as ByteArray)
}
