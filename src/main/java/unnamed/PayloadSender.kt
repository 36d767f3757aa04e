package unnamed

class PayloadSender(
    private val store: DeviceStore,
    private val client: SessionController,
    val mode: Int
) : suspend (ByteArray) -> Any? {

    override suspend fun invoke(data: ByteArray): Any? {
        // The same array goes both as the payload and inside the RequestFilter, and the session's result
        // is returned as is.
        return client.transport.exchange(data, RequestFilter(3, data))
    }
}
