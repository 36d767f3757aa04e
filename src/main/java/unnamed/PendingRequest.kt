package unnamed

/**
 * The one command a SocketConnection has in flight: which frames answer it, how it completes,
 * the answer it got and the BUSY or SLEEP failure the device sent instead.
 */
class PendingRequest {
    @JvmField
    var matcher: Callback? = null

    @JvmField
    var reporter: CompletionHandle? = null

    @JvmField
    var lastFrame: ByteArray? = null

    @JvmField
    var failure: Exception? = null

    var callback: Callback?
        get() = matcher
        set(value) {
            matcher = value
        }

    var completion: CompletionHandle?
        get() = reporter
        set(value) {
            reporter = value
        }

    val response: ByteArray? get() = lastFrame

    val error: Exception? get() = failure
}
