package unnamed

/** Sends a command frame to the device and answers with the device's reply frame. */
fun interface Sender {
    suspend fun sendBytes(data: ByteArray): ByteArray
}
