package unnamed

class PayloadSender(
    private val store: DeviceStore,
    private val client: BleSessionOps,
    val mode: Int
) : suspend (ByteArray) -> Any? {

    override suspend fun invoke(data: ByteArray): Any? {
        // The same array goes both as the payload and inside the Request, and the session's result
        // is returned as is.
        return client.session.send(data, Request(3, data))
    }
}
